package miner.bitcoin.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;

// Shows a dialog whose content is the view that createView builds
public abstract class BaseDialog {
    protected final Dialog dialog;
    private final Context context;

    public BaseDialog(Context context) {
        this.context = context;
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(createView());
        dialog.show();
    }

    protected abstract View createView();

    public Context getContext() {
        return context;
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
