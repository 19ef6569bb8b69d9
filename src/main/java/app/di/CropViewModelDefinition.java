package app.di;

import background.removal.BackgroundRepository;

import vm.CropImageViewModel;

public final class CropViewModelDefinition extends cj.k_2 implements bj.p {
    public static final CropViewModelDefinition INSTANCE = new CropViewModelDefinition();

    public CropViewModelDefinition() {
        super(2);
    }

    @Override
    public Object m(Object receiver, Object params) {
        kl.a_2 scope = (kl.a_2) receiver;
        hl.a_2 parametersHolder = (hl.a_2) params;
        z.f_2.h(scope, "$this$viewModel");
        z.f_2.h(parametersHolder, "it");
        return new CropImageViewModel((BackgroundRepository) scope.a(cj.x_2.a(BackgroundRepository.class), null, null));
    }
}
