// Stand-in for FIAM's TestDeviceHelper (R8 name we.g1_2): b = isDeviceInTestMode, c = isAppInstallFresh.
package we;

public final class g1_2 {
    public final boolean b;
    public final boolean c;

    public g1_2(boolean testDevice, boolean freshInstall) {
        this.b = testDevice;
        this.c = freshInstall;
    }
}
