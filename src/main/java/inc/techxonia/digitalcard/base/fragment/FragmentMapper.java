/*
 * Resolves a layout resource ID to a new fragment instance, so callers choose a screen by the
 * layout they want to show.
 */
package inc.techxonia.digitalcard.base.fragment;

import androidx.fragment.app.Fragment;

import inc.techxonia.digitalcard.R;
import inc.techxonia.digitalcard.view.fragment.FragmentPin;
import inc.techxonia.digitalcard.view.fragment.SettingFragment;
import inc.techxonia.digitalcard.view.fragment.cardholder.SecretCardListFragment;
import inc.techxonia.digitalcard.view.fragment.clipboard.SecretClipboardListFragment;
import inc.techxonia.digitalcard.view.fragment.debitcredit.DebitCreditFragment;
import inc.techxonia.digitalcard.view.fragment.insurance.SecretInsuranceListFragment;

/**
 * Maps a layout ID to the fragment that uses it.
 **/
public class FragmentMapper {
    /**
     * Each call builds a fresh fragment for one of six known layouts and returns null for any
     * other ID, so callers must check for null before adding the result to a transaction. For
     * example, R.layout.fragment_pin yields a new FragmentPin, while an unlisted layout such as an
     * activity layout gives null.
     */
    public static Fragment getAssociateFragment(int layoutID) {
        switch (layoutID) {
            case R.layout.fragment_setting: {
                return new SettingFragment();
            }
            case R.layout.fragment_all_card: {
                return new SecretCardListFragment();
            }
            case R.layout.fragment_all_insurance: {
                return new SecretInsuranceListFragment();
            }
            case R.layout.fragment_debit_credit_card: {
                return new DebitCreditFragment();
            }
            case R.layout.fragment_all_clipboard: {
                return new SecretClipboardListFragment();
            }
            case R.layout.fragment_pin: {
                return new FragmentPin();
            }
            default:
                return null;
        }
    }
}
