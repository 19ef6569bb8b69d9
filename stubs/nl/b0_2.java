// Stand-in for an unidentified R8-named library class, resolved by Koin as CoreModuleDefinition's app-scope singleton; nothing calls a member.
package nl;

public final class b0_2 {
}
