package app.di;

import gallery.GalleryViewModel;

public final class GalleryViewModelDefinition extends cj.k_2 implements bj.p {
    public static final GalleryViewModelDefinition INSTANCE = new GalleryViewModelDefinition();

    public GalleryViewModelDefinition() {
        super(2);
    }

    @Override
    public Object m(Object receiver, Object params) {
        kl.a_2 scope = (kl.a_2) receiver;
        hl.a_2 parametersHolder = (hl.a_2) params;
        z.f_2.h(scope, "$this$viewModel");
        z.f_2.h(parametersHolder, "it");
        return new GalleryViewModel();
    }
}
