/*
 * Full-screen lock screen that puts the PIN fragment into its fragment container as soon as it is
 * created.
 */
package inc.techxonia.digitalcard.view.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import inc.techxonia.digitalcard.R;
import inc.techxonia.digitalcard.base.activity.BaseActivity;
import inc.techxonia.digitalcard.base.fragment.FragmentMapper;

public class LockScreenActivity extends BaseActivity {
    private static final String TAG = "LockScreenActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyFullScreen();
        setContentView(R.layout.activity_lock_screen);
        replaceWithPinFragment();
    }

    private void replaceWithPinFragment() {
        Bundle bundle = new Bundle();
        bundle.putLong("parent_timestamp", 0L);
        bundle.putString("TAG", TAG);
        // Unlike SettingActivity, which passes R.layout.fragment_setting, this passes -1 as
        // FRAGMENT_ID together with its own TAG; what the PIN fragment does with these values is
        // decided inside that fragment.
        bundle.putInt("FRAGMENT_ID", -1);
        int currentFragmentId = R.layout.fragment_pin;
        // FragmentMapper is keyed by layout id; fragment_pin selects the PIN fragment.
        Fragment fragment = FragmentMapper.getAssociateFragment(currentFragmentId);
        fragment.setArguments(bundle);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // replace swaps out whatever the container holds, so after a configuration change the
        // restored fragment gives way to a fresh PIN fragment.
        fragmentTransaction.replace(R.id.fragment_container, fragment);
        fragmentTransaction.commit();
    }
}
