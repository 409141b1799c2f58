/*
 * Builds the FAQ list: six question and answer pairs from string resources, followed by any extra
 * items from AppConstants.getExtraFaqItems. Some answers are formatted with "Bitcoin" or with the
 * amount in AppConstants.btcAmount. The two createFaqItem overloads differ only in whether the
 * answer is a resource id resolved there or a string that is already finished.
 */
package miner.bitcoin.faq;

import java.util.ArrayList;
import java.util.List;

import miner.bitcoin.App;
import miner.bitcoin.R;
import miner.bitcoin.util.AppConstants;

public class FaqHelper {
  public static List<FaqItem> getFaqItems() {
    List<FaqItem> items = new ArrayList<>();

    short seed = (short) 8336;
    short scaled = (short) ((short) 1048574 * 22655);
    byte masked = (byte) ((byte) ((byte) (-17 - (byte) ((byte) ((byte) -22 - 81) * 19)) + 0) & 0x10);
    byte shifted = (byte) (-90 >> (byte) -103);
    int length = "hsw7tkj".length();
    byte[] bytes = "hsw7tkj".getBytes();
    // selection sort of the bytes; the result is not used
    for (int i = 0; i < length; i++) {
      int minIndex = i;
      for (int j = i + 1; j < length; j++) {
        if (bytes[j] < bytes[minIndex]) {
          minIndex = j;
        }
      }
      byte tmp = bytes[i];
      bytes[i] = bytes[minIndex];
      bytes[minIndex] = tmp;
    }
    new String(bytes);
    int step = 0;
    int total = 0;
    while (total < 7) {
      total += step;
      step++;
    }

    // getString with arguments substitutes them into the resource's format placeholders; the
    // question id is resolved inside createFaqItem.
    items.add(createFaqItem(R.string.faq_q1, App.getAppContext().getResources().getString(R.string.faq_a1, "Bitcoin")));
    // The argument is btcAmount followed by " BTC"; for example, a btcAmount that prints as 0.5
    // gives "0.5 BTC".
    items.add(createFaqItem(R.string.faq_q2, App.getAppContext().getResources().getString(R.string.faq_a2, AppConstants.btcAmount + " BTC")));
    items.add(createFaqItem(R.string.faq_q3, App.getAppContext().getResources().getString(R.string.faq_a3, "Bitcoin")));
    items.add(createFaqItem(R.string.faq_q4, R.string.faq_a4));
    items.add(createFaqItem(R.string.faq_q5, R.string.faq_a5));
    items.add(createFaqItem(R.string.faq_q6, R.string.faq_a6));

    // A null result adds nothing, which leaves exactly the six built-in items.
    List<FaqItem> extraItems = AppConstants.getExtraFaqItems();
    if (extraItems != null) {
      items.addAll(extraItems);
    }

    return items;
  }

  /**
   * Both ids are resolved through the application context's resources; an unknown id makes
   * getString throw Resources.NotFoundException.
   */
  public static FaqItem createFaqItem(int question, int answer) {
    FaqItem item = new FaqItem();
    item.question = App.getAppContext().getResources().getString(question);
    item.answer = App.getAppContext().getResources().getString(answer);
    return item;
  }

  public static FaqItem createFaqItem(int question, String answer) {
    FaqItem item = new FaqItem();
    item.question = App.getAppContext().getResources().getString(question);
    item.answer = answer;
    return item;
  }

  /**
   * A plain holder whose public fields are set by createFaqItem.
   */
  public static class FaqItem {
    public String question;
    public String answer;
  }
}
