/*
 * Builds AgentWeb settings that, when applied to a WebView, run the base setup and then set
 * layout, viewport and overview-mode options. createSettings returns an anonymous subclass whose
 * toSetting does this work and calls appendSdkUserAgent to tag the WebView's current user agent
 * with an SDK marker and version.
 */
package sdk.main;

import android.os.Build;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.bytedance.ttgame.framework.module.util.FlavorUtilKt;
import com.just.agentweb.AbsAgentWebSettings;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.IAgentWebSettings;

public class AgentWebSettingsFactory {
    
    public static IAgentWebSettings createSettings() {
        // bindAgentWebSupport is left empty, so nothing extra is tied to the AgentWeb instance.
        return new AbsAgentWebSettings() {
            @Override
            protected void bindAgentWebSupport(AgentWeb agentWeb) {
            
            }
    
            @Override
            public IAgentWebSettings toSetting(WebView webView) {
                // The base setup runs first so the values set below override whatever it applied.
                super.toSetting(webView);
                WebSettings webSetting = getWebSettings();
        
                // Only API 19 exactly gets software rendering; the layout check below covers 19
                // and above.
                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
                    webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
                } else {
                    webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
                }
                webSetting.setUseWideViewPort(true);
                webSetting.setLoadWithOverviewMode(true);
                // The suffix is added to the current string, so "Mozilla/5.0 ..." becomes
                // "Mozilla/5.0 ... BDGameSDK/2.8.2-alpha3", and each further toSetting call on the
                // same WebView appends it again.
                webSetting.setUserAgentString(appendSdkUserAgent(webSetting.getUserAgentString()));
                return this;
            }
        };
    }
    
    private static String appendSdkUserAgent(String userAgent) {
        StringBuilder builder = new StringBuilder(userAgent);
        builder.append(" BDGameSDK/");
        // Both branches append ApiBuildConfig.VERSION_NAME, so the suffix is the same for either
        // flavor.
        if (FlavorUtilKt.isCnFlavor()) {
            builder.append(ApiBuildConfig.VERSION_NAME);
        } else {
            builder.append(ApiBuildConfig.VERSION_NAME);
        }
        return builder.toString();
    }
}
