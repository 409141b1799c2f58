/*
 * Shows a dialog that invites the user to install another app, with two text views built from
 * string resources and coloured range by range. The constructor sets a transparent window
 * background, stores the listener and then calls init, which styles both texts and forwards every
 * dismissal to the listener. The generated MigrateToOtherAppDialog_ViewBinding fills tvSecond,
 * btnInstall and tvThird and routes install clicks to btnInstallClicked. That method passes a
 * fixed package name to the listener and then dismisses.
 */
package miner.bitcoin.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import miner.bitcoin.App;
import miner.bitcoin.R;

public class MigrateToOtherAppDialog extends BaseDialog {
  /**
   * Callbacks for the caller: onDismissed fires from the dialog's dismiss listener, and
   * onInstallRequested fires from the install button.
   */
  public interface Listener {
    void onDismissed();
    void onInstallRequested(String packageName);
  }

  /**
   * These view fields are public so the generated binding can assign them, and that binding sets
   * them back to null in unbind.
   */
  public TextView tvSecond;

  public TextView btnInstall;

  public TextView tvThird;

  private Listener listener;

  public static void show(Context context, Listener listener) {
    new MigrateToOtherAppDialog(context, listener);
  }

  private MigrateToOtherAppDialog(Context context, Listener listener) {
    super(context);

    // The default window background is replaced by a transparent one, so only what the inflated
    // layout draws is visible.
    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

    // The listener is called without a null check both in the dismiss handler and in
    // btnInstallClicked, so it must not be null.
    this.listener = listener;

    // init dereferences tvSecond and tvThird, so both must already be bound by the time the
    // constructor reaches this call.
    init();
  }

  @Override
  protected View createView() {
    View v = LayoutInflater.from(getContext()).inflate(R.layout.migrate_dlg, null);
    ButterKnife.bind(this, v);
    return v;
  }

  private void init() {
    styleSecondText();
    styleThirdText();
    dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
      @Override
      public void onDismiss(DialogInterface dialog) {
        listener.onDismissed();
      }
    });
  }

  /**
   * Joins four resource strings with single spaces and colours each piece; each offset adds the
   * length of one piece plus its separating space. For example, with lengths 10, 3, 4 and 5 the
   * text is 25 chars long, and s1=10, s2=14, s3=19 and s4=25, so the last span ends exactly at the
   * end of the text.
   */
  private void styleSecondText() {
    String first = App.getAppContext().getResources().getString(R.string.migration_descr2);
    String middle = App.getAppContext().getResources().getString(R.string.migration_bonus);
    String middle2 = App.getAppContext().getResources().getString(R.string.migration_bonus_suf);
    String middle3 = App.getAppContext().getResources().getString(R.string.migration_bonus_promocode);

    ForegroundColorSpan foregroundSpanFirst = new ForegroundColorSpan(App.getAppContext().getResources().getColor(R.color.textColor));
    ForegroundColorSpan foregroundSpanMiddle = new ForegroundColorSpan(App.getAppContext().getResources().getColor(R.color.textColor));
    ForegroundColorSpan foregroundSpanMiddle2 = new ForegroundColorSpan(App.getAppContext().getResources().getColor(R.color.fabcolor));
    ForegroundColorSpan foregroundSpanLast = new ForegroundColorSpan(App.getAppContext().getResources().getColor(R.color.fabcolor));

    final int s1 = first.length();
    final int s2 = first.length() + middle.length() + 1;
    final int s3 = first.length() + middle.length() + 1 + middle2.length() + 1;
    final int s4 = first.length() + middle.length() + 1 + middle2.length() + 1 + middle3.length() + 1;

    final String text = first + " " +
        middle + " " +
        middle2 + " " +
        middle3;

    Spannable spannable = new SpannableString(text);
    // The description is in textColor, the bonus (with its leading space) is in fabcolor, the
    // suffix is in textColor and the promocode is in fabcolor; the span variable names do not
    // follow this order.
    spannable.setSpan(foregroundSpanFirst,0, s1,Spannable.SPAN_INCLUSIVE_INCLUSIVE);
    spannable.setSpan(foregroundSpanMiddle2,s1, s2, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
    spannable.setSpan(foregroundSpanMiddle,s2, s3, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
    spannable.setSpan(foregroundSpanLast,s3, s4, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

    tvSecond.setText(spannable);
  }

  /**
   * Builds first, a newline, then middle2, " 1000 " and last, each preceded by a space; s1
   * includes the newline. For example, with lengths 8, 5 and 4 the text is 27 chars long, and
   * s1=9, s2=15, s3=22 and s4=27. The 1000 ends up with two spaces on each side.
   */
  private void styleThirdText() {
    String first = App.getAppContext().getResources().getString(R.string.migration_descr3);
    String fake = "\n";
    String middle2 = App.getAppContext().getResources().getString(R.string.migration_bonus_2);
    String second = " " + 1000 + " ";
    String last = App.getAppContext().getResources().getString(R.string.migration_bonus_3);

    ForegroundColorSpan foregroundSpanFirst = new ForegroundColorSpan(App.getAppContext().getResources().getColor(R.color.textColor));
    ForegroundColorSpan middle1 = new ForegroundColorSpan(App.getAppContext().getResources().getColor(R.color.textColor));
    ForegroundColorSpan foregroundSpanMiddle1 = new ForegroundColorSpan(App.getAppContext().getResources().getColor(R.color.fabcolor));
    ForegroundColorSpan foregroundSpanLast = new ForegroundColorSpan(App.getAppContext().getResources().getColor(R.color.fabcolor));

    final int s1 = first.length() + fake.length();
    final int s2 = first.length() + fake.length() + middle2.length() + 1;
    final int s3 = first.length() + fake.length() + middle2.length() + 1 + second.length() + 1;
    final int s4 = first.length() + fake.length() + middle2.length() + 1 + second.length() + 1 + last.length() + 1;

    final String text = first + fake + " " +
        middle2 + " " +
        second + " " +
        last;

    Spannable spannable = new SpannableString(text);
    // The first line and middle2 are in textColor, while the number and the last piece are in
    // fabcolor.
    spannable.setSpan(foregroundSpanFirst,0, s1,Spannable.SPAN_INCLUSIVE_INCLUSIVE);
    spannable.setSpan(middle1,s1, s2, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
    spannable.setSpan(foregroundSpanMiddle1,s2, s3, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
    spannable.setSpan(foregroundSpanLast,s3, s4, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

    tvThird.setText(spannable);
  }

  /**
   * Called by the binding's debounced click listener; the install request reaches the listener
   * before dismiss is called.
   */
  public void btnInstallClicked() {
    listener.onInstallRequested("my.miners.bitcoins");
    dismiss();
  }
}
