package obtevia;

public final class R {

    public static final class string {
        public static final int    title_rating_pref            = 2131165216;
        public static final int    title_rating_suf            = 2131165217;
        public static final int    rate                          = 2131165212;
        public static final int    whould_you_like_to_rate_app  = 2131165218;
        public static final int    cancel                        = 2131165211;
        public static final int    send_feedback                 = 2131165213;
        public static final int    send_feedback_title           = 2131165214;
        public static final int    send_via                      = 2131165215;
    }

    public static final class layout {
        public static final int    rate_dialog                   = 2130968651;
        public static final int    developer_dlg                 = 2130968621;
    }

    public static final class id {
        public static final int    ratingBar                     = 2131558574;
        public static final int    btnCancel                     = 2131558603;
        public static final int    btnSend                       = 2131558604;
        public static final int    btnRate                       = 2131558699;
        public static final int    tvTitle                       = 2131558602;
    }


    public static final class drawable {
        public static final int    ic_star_unfilled             = 2130837628;
        public static final int    ic_star_filled               = 2130837627;
        public static final int    user_rating_stars            = 2130837665;
    }

    public static final class dimen {
        public static final int    text_size_small_medium        = 2131230876;
    }

    public static final class style {
        public static final int    myRatingBar                   = 2131296641;
        public static final int    TextSmallMedium               = 2131296528;
    }
}
