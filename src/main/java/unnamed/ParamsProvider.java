package unnamed;

import java.util.Map;

/**
 * Adds the caller's own params to each report.
 */
public interface ParamsProvider {
    void fillParams(Map<String, String> params);
}
