// Stand-in for an unidentified R8-named library class, resolved by Koin as PaywallViewModel's fifth dependency; nothing calls a member.
package o4;

public final class c_2 {
}
