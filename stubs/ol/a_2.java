// Stand-in for an unidentified R8-named library class, resolved by Koin as CoreModuleDefinition's API client bean; nothing calls a member.
package ol;

public final class a_2 {
}
