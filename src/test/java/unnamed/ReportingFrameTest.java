/*
 * Runs under Robolectric to check how the frame clamps its measured width between a set minimum
 * and maximum, and how it holds an AdReportingLayout as a full-size first child.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.view.View.MeasureSpec;
import android.view.ViewGroup;

import com.facebook.ads.u;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * com.facebook.ads.u, the frame that holds the ad's reporting layout.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportingFrameTest {
    /**
     * JUnit 4 builds a new test instance for each test method, so each test starts with a fresh
     * frame and its own limits.
     */
    private final u frame = new u(RuntimeEnvironment.getApplication()) {
    };

    private int measuredWidth(int width) {
        // The same EXACTLY spec is used for both axes, so a measured width that differs from the
        // input comes from the frame's limits.
        int spec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        frame.measure(spec, spec);
        return frame.getMeasuredWidth();
    }

    @Test
    public void widthIsHeldBetweenMinAndMax() {
        frame.setMinWidth(150);
        frame.setMaxWidth(200);
        assertEquals(175, measuredWidth(175));
        // 100 is below the minimum of 150, so the measured width is raised to 150.
        assertEquals(150, measuredWidth(100));
        assertEquals(200, measuredWidth(250));

        // The maximum wins over a larger minimum.
        frame.setMinWidth(300);
        assertEquals(200, measuredWidth(250));

        // No maximum: only the minimum holds.
        frame.setMaxWidth(0);
        assertEquals(300, measuredWidth(250));
        assertEquals(900, measuredWidth(900));
    }

    @Test
    public void reportingLayoutFillsFrameUntilRemoved() {
        AdReportingLayout reporting = new AdReportingLayout(RuntimeEnvironment.getApplication());
        frame.setAdReportingLayout(reporting);
        assertSame(reporting, frame.getChildAt(0));
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, reporting.getLayoutParams().width);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, reporting.getLayoutParams().height);

        frame.a();
        // The test expects no child to be left and the layout's parent to be cleared.
        assertEquals(0, frame.getChildCount());
        assertNull(reporting.getParent());
    }
}
