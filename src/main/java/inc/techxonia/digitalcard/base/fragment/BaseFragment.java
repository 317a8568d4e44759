package inc.techxonia.digitalcard.base.fragment;

import androidx.fragment.app.Fragment;

/**
 * Base class for the app's fragments.
 **/
public abstract class BaseFragment extends Fragment {
}
