/*
 * Wires a MigrateToOtherAppDialog to its inflated layout. The constructor looks up three required
 * views by id, assigns them to the dialog's public fields and connects btnInstall's clicks to
 * btnInstallClicked through a debouncing listener. unbind undoes all of this.
 */
package miner.bitcoin.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import miner.bitcoin.R;

public class MigrateToOtherAppDialog_ViewBinding<T extends MigrateToOtherAppDialog> implements Unbinder {
  protected T target;

  private View installView;

  public MigrateToOtherAppDialog_ViewBinding(final T target, View source) {
    this.target = target;

    target.tvSecond = Utils.findRequiredViewAsType(source, R.id.tvSecond, "field 'tvSecond'", TextView.class);
    // The view is looked up once and used both for the field and as the click source; the
    // description names both the field and the method, so an error about a missing id mentions
    // both.
    View installButton = Utils.findRequiredView(source, R.id.btnInstall, "field 'btnInstall' and method 'btnInstallClicked'");
    target.btnInstall = Utils.castView(installButton, R.id.btnInstall, "field 'btnInstall'", TextView.class);
    installView = installButton;
    installView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.btnInstallClicked();
      }
    });
    target.tvThird = Utils.findRequiredViewAsType(source, R.id.tvThird, "field 'tvThird'", TextView.class);
  }

  /**
   * A second call is harmless, because the first call nulls target and the check then returns
   * early.
   */
  @Override
  public void unbind() {
    if (target == null) {
      return;
    }
    target.tvSecond = null;
    target.btnInstall = null;
    target.tvThird = null;
    // Clearing the listener drops the anonymous class's reference to target that the view was
    // holding.
    installView.setOnClickListener(null);
    installView = null;
    target = null;
  }
}
