/*
 * Keeps one process-wide integer version in a lazily created singleton, using double-checked
 * locking on a volatile field; zero and negative versions are ignored, so getVersion returns 0
 * until a positive value is set.
 */
package app.config;

public class SdkVersion {
    private static volatile SdkVersion sdkVersion = null;
    private int version;

    private SdkVersion(){

    }

    public static SdkVersion getInstance() {
        if (sdkVersion == null) {
            synchronized (SdkVersion.class) {
                if (sdkVersion == null) {
                    sdkVersion = new SdkVersion();
                }
            }
        }
        return sdkVersion;
    }

    public void setVersion(int version) {
        if (version<=0) return;
        this.version = version;
    }

    public int getVersion() {
        return version;
    }
}
