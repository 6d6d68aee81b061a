// Stand-in for the Yandex sign-in screen (not served): lists the accounts signed in on this device,
// lets the user add one by login, and hands back the token of the picked account. Back cancels.
package com.yandex.authsdk.internal;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;
import java.util.UUID;

public class AuthSdkActivity extends Activity {

    public static final String EXTRA_SCOPES = "com.yandex.authsdk.EXTRA_SCOPES";
    public static final String EXTRA_TOKEN = "com.yandex.authsdk.EXTRA_TOKEN";
    public static final String EXTRA_EXPIRES_IN = "com.yandex.authsdk.EXTRA_EXPIRES_IN";
    public static final String EXTRA_ERROR = "com.yandex.authsdk.EXTRA_ERROR";

    private static final String PREFS = "yandex_authsdk_accounts";
    private static final String KEY_ACCOUNTS = "accounts";
    /**
     * Each token is reported to last one fixed year, unlike the real SDK, which passes on the
     * lifetime the OAuth service gives.
     */
    private static final long EXPIRES_IN_SECONDS = 365L * 24 * 60 * 60;

    private SharedPreferences preferences;
    private final List<String> accounts = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferences = getSharedPreferences(PREFS, MODE_PRIVATE);
        accounts.addAll(new TreeSet<>(preferences.getStringSet(KEY_ACCOUNTS, new TreeSet<>())));

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);

        ListView accountList = new ListView(this);
        accountList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, accounts));
        accountList.setOnItemClickListener((parent, view, position, id) -> signIn(accounts.get(position)));

        EditText loginInput = new EditText(this);
        loginInput.setHint("login");
        Button signInButton = new Button(this);
        signInButton.setText("Sign in");
        signInButton.setOnClickListener(view -> {
            String login = loginInput.getText().toString().trim();
            if (!login.isEmpty()) {
                signIn(login);
            }
        });

        root.addView(accountList, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        root.addView(loginInput);
        root.addView(signInButton);
        setContentView(root);
    }

    /**
     * Picks the account: it is remembered for later sign-ins and gets a token of its own, issued
     * once and kept.
     */
    public void signIn(String login) {
        TreeSet<String> known = new TreeSet<>(preferences.getStringSet(KEY_ACCOUNTS, new TreeSet<>()));
        known.add(login);
        String tokenKey = "token_" + login;
        String token = preferences.getString(tokenKey, null);
        if (token == null) {
            // The token is a random UUID made on the device and stored per login, unlike the real
            // sign-in SDK, whose token comes from the Yandex OAuth service.
            token = UUID.randomUUID().toString().replace("-", "");
        }
        preferences.edit().putStringSet(KEY_ACCOUNTS, known).putString(tokenKey, token).apply();

        Intent result = new Intent();
        result.putExtra(EXTRA_TOKEN, token);
        result.putExtra(EXTRA_EXPIRES_IN, EXPIRES_IN_SECONDS);
        setResult(RESULT_OK, result);
        finish();
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_CANCELED);
        finish();
    }
}
