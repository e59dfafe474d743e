package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;

import java.util.HashMap;
import java.util.Map;

/**
 * The call-to-action button. A click is reported as a CTA click, with the params, the touch data
 * and the button's click event, and then goes to the ClickListener given to loadAd.
 */
public class AdButton extends Button {
    public interface ClickListener {
        void onClick();
    }

    private String placementId;
    private Map<String, String> params;
    private ClickListener clickListener;

    /**
     * A transparent button draws neither its background nor its text: it only takes clicks over
     * whatever lies under it. The icon, if any, is drawn left of the text.
     */
    public AdButton(Context context,
                    boolean transparent,
                    boolean allCaps,
                    final String clickEvent,
                    @Nullable Drawable icon,
                    final AdEventTracker eventTracker,
                    DisplayOptions displayOptions,
                    final ParamsProvider paramsProvider,
                    final TouchHandler touchHandler) {
        super(context);
        setAllCaps(allCaps);
        setTextSize(displayOptions.getTextSize());
        setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
        if (transparent) {
            setBackgroundColor(Color.TRANSPARENT);
            setTextColor(Color.TRANSPARENT);
        }
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, String> clickParams = new HashMap<>(params);
                paramsProvider.fillParams(clickParams);
                clickParams.put("touch", TouchEncoder.encode(touchHandler.getTouchData()));
                clickParams.put("event", clickEvent);
                eventTracker.trackCtaClick(placementId, clickParams);
                clickListener.onClick();
            }
        });
    }

    /**
     * Shows the call to action's text. The params go into each click's report. Call it before the
     * button can be clicked.
     */
    void loadAd(AdDataItem.CallToAction callToAction,
                String placementId,
                Map<String, String> params,
                ClickListener clickListener) {
        setText(callToAction.getText());
        this.placementId = placementId;
        this.params = params;
        this.clickListener = clickListener;
    }
}
