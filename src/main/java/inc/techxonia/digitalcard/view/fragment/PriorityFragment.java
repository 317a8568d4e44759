/*
 * Lets the user pick one of five priority levels and marks the current one by showing only its
 * indicator view. The starting level comes from the "priority" argument and defaults to MEDIUM.
 * Each tap on a row stores the new level, redraws the indicators and reports the level through
 * PriorityListener. setPriorityListener has to be called before any row is tapped, because
 * onViewClicked calls the listener without checking it.
 */
package inc.techxonia.digitalcard.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import inc.techxonia.digitalcard.R;
import inc.techxonia.digitalcard.base.fragment.BaseFragment;
import inc.techxonia.digitalcard.utils.Constant;

public class PriorityFragment extends BaseFragment {

    @BindView(R.id.view_very_low_priority)
    View viewVeryLowPriority;
    @BindView(R.id.view_low_priority)
    View viewLowPriority;
    @BindView(R.id.view_medium_priority)
    View viewMediumPriority;
    @BindView(R.id.view_high_priority)
    View viewHighPriority;
    @BindView(R.id.view_very_high_priority)
    View viewVeryHighPriority;

    private PriorityListener priorityListener;
    /**
     * Starts at MEDIUM's value, so a fragment created without arguments still shows a selection.
     */
    private int priority = Constant.PriorityType.MEDIUM.getValue();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_priority, container, false);
        ButterKnife.bind(this, view);

        if (getArguments() != null) {
            priority = getArguments().getInt("priority", Constant.PriorityType.MEDIUM.getValue());
        }

        // The bound indicator views exist only after ButterKnife.bind, so this has to follow it.
        selectPriority(priority);

        return view;
    }

    @OnClick({R.id.rl_very_low_priority, R.id.rl_low_priority, R.id.rl_medium_priority,
            R.id.rl_high_priority, R.id.rl_very_high_priority})
    void onViewClicked(View view) {
        // Each of the five row ids maps to one PriorityType value; the switch has no default, so
        // any other id keeps the previous level.
        switch (view.getId()) {
            case R.id.rl_very_low_priority:
                priority = Constant.PriorityType.VERY_LOW.getValue();
                break;
            case R.id.rl_low_priority:
                priority = Constant.PriorityType.LOW.getValue();
                break;
            case R.id.rl_medium_priority:
                priority = Constant.PriorityType.MEDIUM.getValue();
                break;
            case R.id.rl_high_priority:
                priority = Constant.PriorityType.HIGH.getValue();
                break;
            case R.id.rl_very_high_priority:
                priority = Constant.PriorityType.VERY_HIGH.getValue();
                break;
        }

        selectPriority(priority);

        // Called on every tap, including a tap on the row that is already selected.
        priorityListener.onPriorityClick(priority);
    }

    /**
     * Hides all five indicators and then shows only the one for the given level; the cases are the
     * literal numbers 1 to 5, from very low to very high, and any other value such as 0 leaves
     * every indicator hidden.
     */
    private void selectPriority(int priority) {
        viewVeryLowPriority.setVisibility(View.INVISIBLE);
        viewLowPriority.setVisibility(View.INVISIBLE);
        viewMediumPriority.setVisibility(View.INVISIBLE);
        viewHighPriority.setVisibility(View.INVISIBLE);
        viewVeryHighPriority.setVisibility(View.INVISIBLE);

        switch (priority) {
            case 1:
                viewVeryLowPriority.setVisibility(View.VISIBLE);
                break;
            case 2:
                viewLowPriority.setVisibility(View.VISIBLE);
                break;
            case 3:
                viewMediumPriority.setVisibility(View.VISIBLE);
                break;
            case 4:
                viewHighPriority.setVisibility(View.VISIBLE);
                break;
            case 5:
                viewVeryHighPriority.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    public void setPriorityListener(PriorityListener priorityListener) {
        this.priorityListener = priorityListener;
    }

    /**
     * Receives the chosen level after each row tap; the fragment keeps only one listener, and a
     * later setPriorityListener call replaces it.
     */
    public interface PriorityListener {
        void onPriorityClick(int priority);
    }
}
