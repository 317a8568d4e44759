/*
 * Abstract subclass that adds nothing to BaseActivity.
 */
package inc.techxonia.digitalcard.base.activity;

public abstract class ImageInputActivity extends BaseActivity {
}
