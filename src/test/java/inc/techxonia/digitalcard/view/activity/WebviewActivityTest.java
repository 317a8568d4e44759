package inc.techxonia.digitalcard.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import inc.techxonia.digitalcard.R;
import inc.techxonia.digitalcard.TestSupport;
import inc.techxonia.digitalcard.utils.Constant;

import org.junit.Test;
import org.robolectric.Robolectric;

public class WebviewActivityTest extends TestSupport {

    @Test
    public void faqFromMoreOpensInTheWebViewAndBackArrowLeaves() {
        MoreActivity more = Robolectric.buildActivity(MoreActivity.class).setup().get();
        more.findViewById(R.id.faq).performClick();
        Intent next = shadowOf(more).getNextStartedActivity();
        assertEquals(WebviewActivity.class.getName(), next.getComponent().getClassName());

        WebviewActivity web = Robolectric.buildActivity(WebviewActivity.class, next).setup().get();
        assertEquals(more.getString(R.string.faq), ((TextView) web.findViewById(R.id.toolbar_title)).getText().toString());
        assertEquals(Constant.FAQ, shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());

        web.findViewById(R.id.iv_back_arrow).performClick();
        assertTrue(web.isFinishing());
    }
}
