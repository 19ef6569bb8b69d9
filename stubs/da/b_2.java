// Stand-in for GMS ads' NativeAd (R8 name da.b_2): a loaded native ad, of which the app shows the headline.
package da;

public final class b_2 {
    private final String headline;

    public b_2(String headline) {
        this.headline = headline;
    }

    public String getHeadline() {
        return headline;
    }
}
