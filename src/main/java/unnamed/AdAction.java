package unnamed;

/**
 * What a click on the ad does, as AdLoader loads it from the click URI.
 */
abstract class AdAction {
    abstract void execute();
}
