/*
 * Checks under Robolectric how the factory's settings object configures a WebView. It must bind to
 * the view's own WebSettings and return itself for chaining. It must also choose the layer type
 * and layout algorithm from Build.VERSION.SDK_INT. The second test patches that level by
 * reflection and restores it in a finally block, so later tests see the runner's real value.
 */
package sdk.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Build;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebSettings.LayoutAlgorithm;
import android.webkit.WebView;

import com.just.agentweb.IAgentWebSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AgentWebSettingsFactoryTest {

    @Test
    public void toSettingOverridesTheWebViewsOwnSettings() {
        WebView webView = new WebView(RuntimeEnvironment.getApplication());
        // The preset agent lets the regex below prove the factory appends to the existing string
        // rather than replacing it.
        webView.getSettings().setUserAgentString("Agent");
        IAgentWebSettings settings = AgentWebSettingsFactory.createSettings();

        assertSame(settings, settings.toSetting(webView));
        WebSettings webSettings = settings.getWebSettings();
        assertSame(webView.getSettings(), webSettings);
        assertEquals(LayoutAlgorithm.TEXT_AUTOSIZING, webSettings.getLayoutAlgorithm());
        assertTrue(webSettings.getUseWideViewPort());
        assertTrue(webSettings.getLoadWithOverviewMode());
        assertEquals(View.LAYER_TYPE_NONE, webView.getLayerType());
        // The \Q...\E quoting makes any dots in the version name match literally.
        assertTrue(webSettings.getUserAgentString()
                .matches("Agent \\w+/\\Q" + ApiBuildConfig.VERSION_NAME + "\\E"));
    }

    @Test
    public void toSettingFollowsTheApiLevel() {
        WebView webView19 = new WebView(RuntimeEnvironment.getApplication());
        WebView webView18 = new WebView(RuntimeEnvironment.getApplication());
        // Saved so the finally block can restore the runner's API level even if a toSetting call
        // throws.
        int sdk = Build.VERSION.SDK_INT;
        try {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 19);
            AgentWebSettingsFactory.createSettings().toSetting(webView19);
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 18);
            AgentWebSettingsFactory.createSettings().toSetting(webView18);
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        // Level 19 gets software layering with text autosizing and 18 gets neither, so the switch
        // falls between 18 and 19.
        assertEquals(View.LAYER_TYPE_SOFTWARE, webView19.getLayerType());
        assertEquals(LayoutAlgorithm.TEXT_AUTOSIZING, webView19.getSettings().getLayoutAlgorithm());
        assertEquals(View.LAYER_TYPE_NONE, webView18.getLayerType());
        assertEquals(LayoutAlgorithm.NORMAL, webView18.getSettings().getLayoutAlgorithm());
    }
}
