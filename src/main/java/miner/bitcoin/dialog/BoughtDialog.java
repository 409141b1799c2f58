/*
 * Shows a dialog whose content is inflated from the bought_dlg layout; the static show method only
 * constructs an instance and keeps no reference to it.
 */
package miner.bitcoin.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.ButterKnife;

import miner.bitcoin.R;

public class BoughtDialog extends BaseDialog {
  public static void show(Context context) {
    new BoughtDialog(context);
  }

  @Override
  protected View createView() {
    // The layout is inflated with no parent, and ButterKnife then binds this dialog's annotated
    // members to views in the new tree.
    View v = LayoutInflater.from(getContext()).inflate(R.layout.bought_dlg, null);
    ButterKnife.bind(this, v);
    byte maskedByte = (byte) (~0x30 & (byte) 87);
    float product = 1.3464207E38F * (1.5283655E38F + 2.8378204E38F);
    float sum = 2.8378204E38F + 2.1918965E38F + 1.9410184E37F;
    char charProduct = (char) (116 * (char) 49);
    short shiftedShort = (short) ((short) (0x57d0 | (short) -25665) << -32520);
    int step = 0;
    int total = 0;
    while (total < 15) {
      total += step;
      step++;
    }
    return v;
  }

  /**
   * Being private, the constructor can only be reached through show.
   */
  private BoughtDialog(Context context) {
    super(context);
  }
}
