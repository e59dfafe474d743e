package milevik.voice_launcher.software.technologies.ii.voicesearchapp.voicesearch.Model;

/**
 * One cell of the main screen's grid: the name of its search target.
 */
public class ModelApp {
    private final String appname;

    public ModelApp(String appname) {
        this.appname = appname;
    }

    public String getAppname() {
        return appname;
    }
}
