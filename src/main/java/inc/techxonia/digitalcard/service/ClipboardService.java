package inc.techxonia.digitalcard.service;

import android.accessibilityservice.AccessibilityService;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityEvent;

import inc.techxonia.digitalcard.model.entity.clipboard.ClipboardEntity;
import inc.techxonia.digitalcard.model.repository.ClipboardRepository;
import inc.techxonia.digitalcard.utils.Constant;

/**
 * Accessibility service behind "automatic pasting": while it is enabled, text copied in another
 * app is saved as a new clipboard note. Clips the app copies itself carry the
 * Constant.FromDigiLockerApp label and are skipped.
 */
public class ClipboardService extends AccessibilityService {

    private static final int TITLE_LENGTH = 40;

    private ClipboardManager clipboardManager;
    private ClipboardRepository clipboardRepository;

    private final ClipboardManager.OnPrimaryClipChangedListener clipChangedListener = this::saveCopiedText;

    /**
     * True when the system's enabled accessibility services name this service.
     */
    public static boolean isAccessibilityServiceEnabled(Context context, Class<? extends AccessibilityService> service) {
        String enabledServices = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);
        if (enabledServices == null) {
            return false;
        }
        ComponentName expected = new ComponentName(context, service);
        TextUtils.SimpleStringSplitter splitter = new TextUtils.SimpleStringSplitter(':');
        splitter.setString(enabledServices);
        while (splitter.hasNext()) {
            ComponentName enabled = ComponentName.unflattenFromString(splitter.next());
            if (expected.equals(enabled)) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onServiceConnected() {
        super.onServiceConnected();
        clipboardRepository = new ClipboardRepository(getApplication());
        clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboardManager != null) {
            clipboardManager.addPrimaryClipChangedListener(clipChangedListener);
        }
    }

    @Override
    public void onDestroy() {
        if (clipboardManager != null) {
            clipboardManager.removePrimaryClipChangedListener(clipChangedListener);
        }
        super.onDestroy();
    }

    /**
     * Saves the copied text as a note built as AddClipboardActivity builds a new one: the first
     * line (cut to 40 characters) is the title, the whole text the description.
     */
    private void saveCopiedText() {
        ClipData clip = clipboardManager.getPrimaryClip();
        if (clip == null || clip.getItemCount() == 0) {
            return;
        }
        ClipDescription description = clip.getDescription();
        if (description != null && TextUtils.equals(Constant.FromDigiLockerApp, description.getLabel())) {
            return;
        }
        CharSequence text = clip.getItemAt(0).coerceToText(this);
        String note = text == null ? "" : text.toString().trim();
        if (note.isEmpty()) {
            return;
        }
        String title = note.split("\n", 2)[0].trim();
        if (title.length() > TITLE_LENGTH) {
            title = title.substring(0, TITLE_LENGTH);
        }
        ClipboardEntity clipboardEntity = new ClipboardEntity();
        clipboardEntity.setTitle(title);
        clipboardEntity.setDescription(note);
        clipboardEntity.setTimeStamp(System.currentTimeMillis());
        clipboardEntity.setPriority(Constant.PriorityType.MEDIUM.getValue());
        clipboardRepository.insert(clipboardEntity);
    }

    @Override
    public void onAccessibilityEvent(AccessibilityEvent event) {
    }

    @Override
    public void onInterrupt() {
    }
}
