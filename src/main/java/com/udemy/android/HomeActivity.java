/*
 * Empty Activity that the splash flow opens once a user session is restored.
 */
package com.udemy.android;

import android.app.Activity;

public class HomeActivity extends Activity {
}
