package unnamed;

import android.app.Activity;

/**
 * Base of every screen of the app. It adds nothing to Activity.
 */
public class BaseActivity extends Activity {
}
