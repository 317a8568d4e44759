/*
 * Guards access behind a PIN, with biometric unlock as an alternative, then either opens the
 * dashboard or embeds a target fragment. onCreateView looks up the target from the FRAGMENT_ID
 * argument and decides whether the PIN gate is needed. initViewModel and setPinOrTimer then choose
 * among the "no PIN set", lockout and entry layouts, using the profile and a stored lockout stamp.
 * Key presses from the custom keyboard go into the PinEditText. A complete PIN, a biometric result
 * or a fingerprint-dialog result each ends in addSecretFragment on success or wrongPassword on
 * failure. The remaining attempts and the lockout start time are kept in SharedPreferenceManager
 * under "count" and "pin_time", so they outlive the fragment.
 */
package inc.techxonia.digitalcard.view.fragment;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Animatable;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Vibrator;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import inc.techxonia.digitalcard.R;
import inc.techxonia.digitalcard.base.fragment.BaseFragment;
import inc.techxonia.digitalcard.base.fragment.FragmentMapper;
import inc.techxonia.digitalcard.base.viewmodel.GenericViewModel;
import inc.techxonia.digitalcard.data.preference.SharedPreferenceManager;
import inc.techxonia.digitalcard.model.entity.ProfileEntity;
import inc.techxonia.digitalcard.utils.BiometricUtils;
import inc.techxonia.digitalcard.utils.Constant;
import inc.techxonia.digitalcard.utils.CustomPinKeyboard;
import inc.techxonia.digitalcard.utils.FingerPrintHandler;
import inc.techxonia.digitalcard.utils.PinEditText;
import inc.techxonia.digitalcard.utils.Utils;
import inc.techxonia.digitalcard.view.activity.ChangePasswordActivity;
import inc.techxonia.digitalcard.view.activity.DashboardActivity;
import inc.techxonia.digitalcard.view.model.livedata.PinListenerLiveData;
import inc.techxonia.digitalcard.viewmodel.ProfileViewModel;

import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/**
 * Implements the fingerprint listener because FingerPrintHandler is created with this fragment as
 * its callback, so bottom-sheet results arrive here.
 */
public class FragmentPin extends BaseFragment implements FingerPrintHandler.OnPFLockScreenFingerprintListener {
    /**
     * Timestamp received in the arguments and forwarded unchanged to the embedded fragment.
     */
    private long parentTimeStamp = 0;
    /**
     * Preference key for the remaining wrong attempts; it is reset to WRONG_COUNT after an unlock
     * or when a lockout ends.
     */
    private static final String COUNT = "count";
    @BindView(R.id.keyboard)
    CustomPinKeyboard keyboard;
    @BindView(R.id.fragment_container)
    FrameLayout fragmentContainer;
    @BindView(R.id.blank_view)
    View blankView;
    private SharedPreferenceManager sessionManager;
    @BindView(R.id.pinEdTxt)
    PinEditText pinEdTxt;
    @BindView(R.id.pinLayout)
    RelativeLayout pinLayout;
    @BindView(R.id.no_pin_set_layout)
    RelativeLayout noPinSetLayout;
    @BindView(R.id.no_pin_layout)
    RelativeLayout noPinLayout;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    /**
     * Lockout length: 5 * 60000 = 300000 ms, measured from the stored "pin_time" stamp.
     */
    private long totalTime = 5 * 60000;
    @BindView(R.id.tv_pin)
    TextView tvPin;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_wrong_pin_desc)
    TextView tvWrongPinDesc;
    @BindView(R.id.error_image)
    ImageView errorImage;
    private ProfileEntity profileEntity;
    private String TAG;
    /**
     * Starting value of the attempt counter. wrongPassword locks only once the stored count has
     * reached 0, so from a fresh count of 5 the sixth wrong entry in a row starts the lockout.
     */
    private static final int WRONG_COUNT = 5;
    private FingerPrintHandler fingerPrintHandler;
    private BottomSheetDialog mBottomSheetDialog;
    private TextView fingerprintMesz;
    private RelativeLayout fingerprintLayout;
    private ImageView fingerprintIcon;
    /**
     * Set in onAttach, which runs before onCreateView, and used for resources, timer text and
     * dialogs.
     */
    private Context context;
    private int count;
    /**
     * False when no fragment maps to fragmentId; a successful unlock then opens DashboardActivity
     * instead of embedding a child fragment.
     */
    private boolean isReplaceFragment = true;
    private int fragmentId;
    /**
     * The running lockout countdown, kept so it can be cancelled before a new one starts and when
     * the view is destroyed.
     */
    private CountDownTimer countDownTimer;
    @BindView(R.id.logo_layout)
    RelativeLayout logoLayout;


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pin, container, false);
        ButterKnife.bind(this, view);
        sessionManager = SharedPreferenceManager.getInstance(getContext());
        // Without arguments, TAG stays null and fragmentId keeps its field default of 0, not the
        // -1 fallback used when the bundle lacks the key.
        if (getArguments() != null) {
            parentTimeStamp = getArguments().getLong("parent_timestamp");
            TAG = getArguments().getString("TAG");
            fragmentId = getArguments().getInt("FRAGMENT_ID", -1);
        }

        // A null result means there is nothing to embed, so the logo is shown and the fragment
        // acts as a standalone lock screen.
        Fragment fragment = FragmentMapper.getAssociateFragment(fragmentId);
        if (fragment == null) {
            isReplaceFragment = false;
            logoLayout.setVisibility(View.VISIBLE);
        } else {
            logoLayout.setVisibility(View.GONE);
            isReplaceFragment = true;
        }

        // "pin_required" defaults to true, so the gate is shown unless the preference holds false.
        boolean isPinRequired = SharedPreferenceManager.getInstance(context)
                .getBoolean("pin_required", true);
        // The PIN screen is skipped only when all three hold: TAG is not "Setting", no PIN is
        // required, and a target fragment exists. In that case the target is embedded at once.
        if (("Setting".equals(TAG) || isPinRequired) || fragment == null) {
            fingerPrintHandler = new FingerPrintHandler(getContext(), this);
            initViewModel();
        } else {
            addSecretFragment();
        }

        return view;
    }

    private void initViewModel() {

        progressBar.setVisibility(View.GONE);

        // Scoped to the activity, so the profile is shared with other fragments of the same
        // activity.
        ProfileViewModel profileViewModel = ViewModelProviders.of(getActivity()).get(ProfileViewModel.class);
        // This synchronous read decides the first layout; the observer below updates it later.
        profileEntity = profileViewModel.getProfile();
        // Each emission replaces the cached profile, so onPinEntered compares against the latest
        // PIN; while a PIN is set, the lockout check runs again.
        profileViewModel.getProfileWithLiveData().observe(this, entity -> {
            //update pin in observable
            setProfileEntity(entity);
            if (entity.isPinCodeSet()) setPinOrTimer();

        });
        if (profileEntity.isPinCodeSet()) {
            setPinOrTimer();
        } else {
            progressBar.setVisibility(View.GONE);
            noPinSetLayout.setVisibility(View.VISIBLE);
            pinLayout.setVisibility(View.INVISIBLE);
            setPinLayout(R.drawable.ic_secret_data_svg, getString(R.string.pin_not_setup),
                    getString(R.string.click_here_to_set_pin));

        }
        // Attached on both branches, after setPinOrTimer has cleared it; a later observer emission
        // with a PIN set clears it again.
        noPinSetLayout.setOnClickListener((View v) -> {
            Intent intent = new Intent(getContext(), ChangePasswordActivity.class);
            intent.putExtra("name", profileEntity.getName());
            // The request code is matched in onActivityResult.
            startActivityForResult(intent, Constant.PIN_REQUEST_CODE);
        });
    }

    /**
     * Chooses between the lockout view and PIN entry from the stored "pin_time" stamp.
     */
    private void setPinOrTimer() {
        progressBar.setVisibility(View.GONE);
        pinLayout.setVisibility(View.INVISIBLE);
        noPinSetLayout.setVisibility(View.VISIBLE);
        noPinSetLayout.setOnClickListener(null);
        long wrongPinTime = sessionManager.getLoginSession("pin_time", 0);
        // Example: a stamp set 120000 ms ago is greater than now - 300000, so the lockout
        // continues. A stamp of 0 never is, so entry is shown.
        if (wrongPinTime > (System.currentTimeMillis() - totalTime)) {
            countTimer(tvPin, wrongPinTime);
            noPinSetLayout.setVisibility(View.VISIBLE);
            pinLayout.setVisibility(View.INVISIBLE);
            setPinLayout(R.drawable.ic_many_attempt_svg, getString(R.string.opps_message),
                    getString(R.string.try_again));
        } else {
            // Clears an expired stamp so later checks see no lockout.
            sessionManager.setCurrentTime("pin_time", 0);
            noPinSetLayout.setVisibility(View.GONE);
            pinLayout.setVisibility(View.VISIBLE);
            setPinLayout(R.drawable.ic_secret_data_svg, getString(R.string.pin_not_setup),
                    getString(R.string.click_here_to_set_pin));
        }
    }

    private void setPinLayout(int icon, String pinNotSetString, String clickPinSetString) {
        errorImage.setImageDrawable(VectorDrawableCompat.create(getResources(),
                icon, null));
        tvTitle.setText(pinNotSetString);
        tvPin.setText(clickPinSetString);
    }

    /**
     * The remaining time comes from the stamp rather than restarting: a stamp 120000 ms old leaves
     * 300000 - 120000 = 180000 ms, ticking once per second.
     */
    private void countTimer(TextView textViewTimeCountDown, long wrongPinTime) {
        long milli = totalTime - (System.currentTimeMillis() - wrongPinTime);
        // One countdown at a time: a new one replaces the one running.
        if (countDownTimer != null) countDownTimer.cancel();
        countDownTimer = new CountDownTimer(milli, 1000) {

            public void onTick(long millisUntilFinished) {
                long sec = millisUntilFinished / 1000;
                // Below one minute only seconds are shown, e.g. 45000 ms reads "... 45 sec".
                // Otherwise getMinuteAndSeconds formats the time, e.g. 180000 ms as "03 min, 00
                // sec".
                if (millisUntilFinished < 60000) {
                    String text = context.getResources().getString(R.string.disableText) + " " + sec + " sec";
                    textViewTimeCountDown.setText(text);
                } else {
                    String text = context.getResources().getString(R.string.disableText) + " " + getMinuteAndSeconds(millisUntilFinished);
                    textViewTimeCountDown.setText(text);
                }
                // Applied again on every tick so the entry layout stays hidden even if another
                // path showed it.
                noPinSetLayout.setVisibility(View.VISIBLE);
                pinLayout.setVisibility(View.INVISIBLE);
            }

            // Ends the lockout: clears the stamp, refills the attempt counter, and restores the
            // entry layout and its hint.
            public void onFinish() {

                sessionManager.setCurrentTime("pin_time", 0);
                sessionManager.setInteger(COUNT, WRONG_COUNT);
                textViewTimeCountDown.setText("");
                tvWrongPinDesc.setTextColor(context.getResources().getColor(R.color.black_opacity_64));
                tvWrongPinDesc.setText(context.getString(R.string.please_enter_your_4_digit_wallet_pin));
                noPinSetLayout.setVisibility(View.GONE);
                pinLayout.setVisibility(View.VISIBLE);
            }
        }.start();
    }

    private void setProfileEntity(ProfileEntity profileEntity) {
        this.profileEntity = profileEntity;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The custom keyboard takes the place of the system keyboard, so soft input is kept
        // hidden.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setupPin();
    }


    private void setupPin() {
        pinEdTxt.setRawInputType(InputType.TYPE_CLASS_NUMBER);
        pinEdTxt.setTextIsSelectable(false);
        pinEdTxt.requestFocus();

        // This connection comes from the PinEditText and is handed to the keyboard, so key presses
        // edit the PIN field directly.
        InputConnection ic = pinEdTxt.onCreateInputConnection(new EditorInfo());
        keyboard.setInputConnection(ic);
        keyboard.setListener(new CustomPinKeyboard.Listener() {
            @Override
            public void onLongClickListener() {
                // A long press clears all entered digits.
                pinEdTxt.setText("");
            }

            @Override
            public void onFingerprintClickListener() {
                // The keyboard's fingerprint key starts biometric unlock. BiometricPrompt is used when
                // enabled, otherwise the fingerprint bottom sheet.
                if (BiometricUtils.isBiometricPromptEnabled()) {
                    showBiometricPrompt();
                } else {
                    showFingerPrintDialog();
                }
            }

            @Override
            public void onRequestFocus() {
                pinEdTxt.requestFocus();
            }
        });

        pinEdTxt.setOnPinEnteredListener(new PinEditText.OnPinEnteredListener() {
            @Override
            public void onPinEntered(CharSequence pin) {

                // Acts only once the full PIN length is reached; shorter input is ignored.
                if (pin.toString().length() == Constant.PIN_SIZE) {
                    Utils utils = new Utils();
                    // The profile holds the PIN encrypted, and it is decrypted again for each
                    // comparison.
                    String pass = utils.decryptRSAToString(profileEntity.getPinCode());
                    if (pinEdTxt.getText().toString().equals(pass)) {
                        // Cleared before unlocking so the digits do not stay in the field.
                        pinEdTxt.setText(null);
                        addSecretFragment();
                    } else {
                        wrongPassword();
                        // Shakes the field by moving it horizontally through shrinking offsets
                        // over 500 ms.
                        ObjectAnimator.ofFloat(pinEdTxt, "translationX", 0, 25, -25, 25, -25, 15, -15, 6, -6, 0).setDuration(500).start();
                        Utils.vibrate(context, 500);
                        pinEdTxt.setText(null);
                    }

                }
            }
        });
    }

    /**
     * Counts one failed attempt, whether it came from PIN entry, biometrics or the fingerprint
     * dialog.
     */
    private void wrongPassword() {

        // Reads the saved count, so attempts carry over when the fragment is recreated.
        count = sessionManager.getInteger(COUNT, WRONG_COUNT);
        if (count > 0) {
            count = count - 1;
            sessionManager.setInteger(COUNT, count);
            // The message shows the count from before this decrement: a stored 5 becomes 4 and the
            // text is formatted with "5".
            String msg = String.format(getString(R.string.wrongEnter), String.valueOf(count + 1));
            tvWrongPinDesc.setText(msg);
            tvWrongPinDesc.setTextColor(getResources().getColor(R.color.red_active));
        } else {
            // Closes the fingerprint sheet so it is not left open over the lockout view.
            if (mBottomSheetDialog != null)
                mBottomSheetDialog.dismiss();
            noPinSetLayout.setVisibility(View.VISIBLE);
            pinLayout.setVisibility(View.INVISIBLE);
            tvPin.setText(context.getResources().getString(R.string.disableText) + " " + WRONG_COUNT + " min");
            // Saves the lockout start and reads it back, so countTimer computes the full 300000
            // ms.
            sessionManager.setCurrentTime("pin_time", System.currentTimeMillis());
            long wrongPinTime = sessionManager.getLoginSession("pin_time", 0);
            countTimer(tvPin, wrongPinTime);
            setPinLayout(R.drawable.ic_many_attempt_svg, getString(R.string.opps_message),
                    getString(R.string.try_again));

            // Refills the counter now, so the full allowance is available again once the lockout
            // ends.
            sessionManager.setInteger(COUNT, WRONG_COUNT);
        }
    }

    /**
     * Unlock path shared by PIN, biometric and fingerprint success; it resets the attempt counter
     * and hint before moving on.
     */
    private void addSecretFragment() {
        tvWrongPinDesc.setTextColor(getResources().getColor(R.color.black_opacity_64));
        tvWrongPinDesc.setText(getString(R.string.please_enter_your_4_digit_wallet_pin));
        sessionManager.setInteger(COUNT, WRONG_COUNT);
        count = sessionManager.getInteger(COUNT, WRONG_COUNT);
        if (!isReplaceFragment) {
            // Standalone lock screen: opens the dashboard and finishes the host activity, which
            // removes it from the back stack.
            startActivity(new Intent(context, DashboardActivity.class));
            try {
                getActivity().finish();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Looked up again from fragmentId; the target is embedded in fragment_container as a
            // child of this fragment.
            Fragment fragment = FragmentMapper.getAssociateFragment(fragmentId);
            fragmentContainer.setVisibility(View.VISIBLE);
            if (fragment != null) {
                Bundle bundle = new Bundle();
                // Forwards the caller's timestamp and TAG to the embedded fragment.
                bundle.putLong("parent_timestamp", parentTimeStamp);
                bundle.putString("TAG", TAG);

                fragment.setArguments(bundle);

                FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.fragment_container, fragment);
                fragmentTransaction.commit();

                try {
                    // Signals the activity-scoped GenericViewModel that the PIN was accepted. It
                    // runs on the main thread, where LiveData.setValue may be called.
                    ViewModelProviders.of(getActivity())
                            .get(GenericViewModel.class)
                            .select(new PinListenerLiveData(true));
                } catch (RuntimeException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A new view starts the countdown again from the stored stamp.
        if (countDownTimer != null) countDownTimer.cancel();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Saved before onCreateView runs, so context is non-null for the preference read there.
        this.context = context;
    }

    /**
     * Callbacks arrive on the executor passed to BiometricPrompt (the main thread). Errors, including the user
     * cancelling, are not counted. An unrecognised biometric counts as a wrong attempt.
     */
    private BiometricPrompt.AuthenticationCallback getAuthenticationCallback() {
        return new BiometricPrompt.AuthenticationCallback() {

            @Override
            public void onAuthenticationError(int errorCode, CharSequence errString) {
                super.onAuthenticationError(errorCode, errString);
            }

            // Unrecognized biometrics (wrong fingerprint or face not recognized).
            @Override
            public void onAuthenticationFailed() {
                super.onAuthenticationFailed();
                wrongPassword();
            }

            @Override
            public void onAuthenticationSucceeded(
                    BiometricPrompt.AuthenticationResult result) {
                // Unlocks before calling the superclass.
                addSecretFragment();
                super.onAuthenticationSucceeded(result);
            }
        };
    }

    /**
     * A new prompt is built for each press of the fingerprint key. PromptInfo.Builder requires the
     * negative button text when device credentials are not allowed.
     */
    private void showBiometricPrompt() {

        // Callbacks touch views, so they run on the main thread.
        Executor executor = ContextCompat.getMainExecutor(context);

        BiometricPrompt biometricPrompt = new BiometricPrompt(getActivity(),
                executor, getAuthenticationCallback());

        BiometricPrompt.PromptInfo promptInfo = new BiometricPrompt.PromptInfo.Builder()
                .setTitle(getString(R.string.app_name))
                .setSubtitle(getString(R.string.authenticate_user))
                .setDescription(getString(R.string.login_with_biometric))
                .setNegativeButtonText(getString(R.string.cancel))
                .build();

        biometricPrompt.authenticate(promptInfo);
    }

    /**
     * Starts listening through FingerPrintHandler and shows the sheet; onFingerprintLoginFailed
     * uses the sheet views stored here.
     */
    private void showFingerPrintDialog() {
        fingerPrintHandler.init();
        mBottomSheetDialog = new BottomSheetDialog(context);
        View view = getLayoutInflater().inflate(R.layout.finger_print_bottomsheet, null);
        mBottomSheetDialog.setContentView(view);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        fingerprintMesz = view.findViewById(R.id.tv_fingerprintMesz);
        fingerprintLayout = view.findViewById(R.id.ln_fingerLayout);
        fingerprintIcon = view.findViewById(R.id.iv_fingerprintIcon);
        mBottomSheetDialog.show();

        tvCancel.setOnClickListener(v -> mBottomSheetDialog.dismiss());
        // Every dismissal, whether by cancel, success or lockout, stops the fingerprint listener.
        mBottomSheetDialog.setOnDismissListener(dialog -> fingerPrintHandler.stop());
    }

    @Override
    public void onFingerprintSuccessful() {
        // The sheet is closed before unlocking, and its dismiss listener stops the handler.
        if (mBottomSheetDialog != null)
            mBottomSheetDialog.dismiss();
        addSecretFragment();
    }

    @Override
    public void onFingerprintLoginFailed(@NonNull String msg) {
        try {
            // Cancellation and empty messages are ignored and not counted as attempts.
            if (msg.contains("operation cancel") || msg.isEmpty()) return;
            wrongPassword();
            Vibrator vibrator = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
            if (vibrator != null) {
                vibrator.vibrate(200);
            }

            // Shakes the sheet, shows the error icon and sets a "not recognized" message as
            // immediate feedback.
            Animation animationShake = AnimationUtils.loadAnimation(getContext(), R.anim.shake_pf);
            fingerprintLayout.startAnimation(animationShake);
            fingerprintIcon.setImageResource(R.drawable.error_icon);
            fingerprintMesz.setText(getResources().getString(R.string.fingerprint_notrecognized));
            fingerprintMesz.setTextColor(getResources().getColor(R.color.colorPrimary));

            // After 1000 ms the sheet goes back to its prompt text and, if the new drawable is
            // animatable, starts the off-to-on icon animation.
            fingerprintIcon.postDelayed(new Runnable() {
                public void run() {
                    fingerprintMesz.setText(getResources().getString(R.string.touch_the_fingerprint_sensor));
                    fingerprintMesz.setTextColor(getResources().getColor(R.color.black_opacity_64));
                    fingerprintIcon.setImageResource(R.drawable.avd_fingerprint_off_to_on);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        Animatable animatable = (Animatable) fingerprintIcon.getDrawable();
                        if (animatable != null) {
                            if (!animatable.isRunning()) animatable.start();
                        }
                    }

                }
            }, 1000);
        } catch (Exception e) {
            // Any exception from these feedback steps is only printed, so the callback itself does
            // not throw.
            e.printStackTrace();
        }


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful PIN setup hides the prompt and shows progress; setPinOrTimer hides the
        // progress again when it next runs, such as from the profile observer.
        if (requestCode == Constant.PIN_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                noPinSetLayout.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Splits milliseconds into whole minutes and leftover seconds: 125000 ms gives 2 minutes and
     * 125 - 120 = 5 seconds, shown as "02 min, 05 sec".
     */
    private String getMinuteAndSeconds(long millis) {
        return String.format(Locale.US, "%02d min, %02d sec",
                TimeUnit.MILLISECONDS.toMinutes(millis),
                TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis))
        );
    }
}
