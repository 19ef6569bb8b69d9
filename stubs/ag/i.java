// Stand-in for an unidentified R8-named library class, resolved by Koin as CoreModuleDefinition's parser bean; nothing calls a member.
package ag;

public final class i {
}
