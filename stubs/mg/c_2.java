// Stand-in for an unidentified R8-named library class, resolved by Koin as CoreModuleDefinition's service factory bean; nothing calls a member.
package mg;

public final class c_2 {
}
