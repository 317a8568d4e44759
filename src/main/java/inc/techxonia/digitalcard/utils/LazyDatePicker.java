package inc.techxonia.digitalcard.utils;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import inc.techxonia.digitalcard.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * A date typed as digits only: the slashes of the date format are put in as one types, so
 * "01152020" reads "01/15/2020". getDate gives the date once it is whole, real and between the
 * min and max dates; otherwise null, and a whole but wrong date is marked as an error.
 */
public class LazyDatePicker extends AppCompatEditText {

    public enum DateFormat {
        MM_DD_YYYY("MM/dd/yyyy"),
        DD_MM_YYYY("dd/MM/yyyy");

        private final String pattern;

        DateFormat(String pattern) {
            this.pattern = pattern;
        }
    }

    private static final int DIGITS = 8;
    private DateFormat dateFormat = DateFormat.MM_DD_YYYY;
    private Date minDate;
    private Date maxDate;
    private boolean formatting;

    public LazyDatePicker(Context context) {
        super(context);
        init();
    }

    public LazyDatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LazyDatePicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setInputType(InputType.TYPE_CLASS_DATETIME | InputType.TYPE_DATETIME_VARIATION_DATE);
        if (getHint() == null) setHint(dateFormat.pattern.toUpperCase(Locale.US));
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (formatting) return;
                String formatted = withSlashes(s.toString().replaceAll("\\D", ""));
                if (!formatted.equals(s.toString())) {
                    formatting = true;
                    s.replace(0, s.length(), formatted);
                    setSelection(s.length());
                    formatting = false;
                }
                boolean wrong = s.length() == dateFormat.pattern.length() && getDate() == null;
                setError(wrong ? getContext().getString(R.string.invalid_date) : null);
            }
        });
    }

    /**
     * Keeps the date already typed, shown in the new format.
     */
    public void setDateFormat(DateFormat dateFormat) {
        Date date = parse();
        this.dateFormat = dateFormat;
        if (date != null) setDate(date);
    }

    public void setMinDate(Date minDate) {
        this.minDate = minDate;
    }

    public void setMaxDate(Date maxDate) {
        this.maxDate = maxDate;
    }

    public void setDate(Date date) {
        setText(new SimpleDateFormat(dateFormat.pattern, Locale.US).format(date));
    }

    public Date getDate() {
        Date date = parse();
        if (date == null) return null;
        // The bounds count by whole days, whatever their time of day.
        if (minDate != null && date.before(startOfDay(minDate))) return null;
        if (maxDate != null && date.after(maxDate)) return null;
        return date;
    }

    private Date parse() {
        String text = getText() == null ? "" : getText().toString();
        if (text.length() != dateFormat.pattern.length()) return null;
        SimpleDateFormat format = new SimpleDateFormat(dateFormat.pattern, Locale.US);
        format.setLenient(false);
        try {
            return format.parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * "0115" gives "01/15", "011520" gives "01/15/20"; digits past eight are dropped.
     */
    private static String withSlashes(String digits) {
        if (digits.length() > DIGITS) digits = digits.substring(0, DIGITS);
        StringBuilder out = new StringBuilder(digits);
        if (digits.length() > 4) out.insert(4, '/');
        if (digits.length() > 2) out.insert(2, '/');
        return out.toString();
    }

    private static Date startOfDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }
}
