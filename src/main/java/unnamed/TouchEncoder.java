package unnamed;

import java.util.List;

final class TouchEncoder {
    private TouchEncoder() {
    }

    /**
     * Writes each touch as "action,x,y" with whole pixels, joined by ";". For example, a down at
     * (10.4, 20) then an up at (12, 21.6) give "0,10,20;1,12,22". No touches give "".
     */
    static String encode(List<float[]> touchData) {
        StringBuilder encoded = new StringBuilder();
        for (float[] touch : touchData) {
            if (encoded.length() > 0) {
                encoded.append(';');
            }
            encoded.append((int) touch[0]).append(',')
                    .append(Math.round(touch[1])).append(',')
                    .append(Math.round(touch[2]));
        }
        return encoded.toString();
    }
}
