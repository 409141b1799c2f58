/*
 * Launcher router: it sends the user to AuthActivity when ConfigManager reports no login, and to
 * MainActivity otherwise. In both cases it finishes itself at once, so it never stays on the back
 * stack.
 */
package miner.bitcoin.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import miner.bitcoin.util.ConfigManager;

public class RootActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (!ConfigManager.getInstance().isLoggedIn()) {
            Intent i = new Intent(this, AuthActivity.class);
            // CLEAR_TOP removes any activities above an existing instance of the target, so
            // repeated launches do not stack duplicate screens.
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(i);
            finish();
        } else {
            Intent i = new Intent(this, MainActivity.class);
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(i);
            finish();
        }

    }
}
