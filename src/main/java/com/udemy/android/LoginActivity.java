/*
 * Empty Activity that the splash flow opens when no signed-in user is found.
 */
package com.udemy.android;

import android.app.Activity;

public class LoginActivity extends Activity {
}
