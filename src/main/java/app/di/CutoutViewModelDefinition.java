package app.di;

import cutout.CutoutViewModel;

public final class CutoutViewModelDefinition extends cj.k_2 implements bj.p {
    public static final CutoutViewModelDefinition INSTANCE = new CutoutViewModelDefinition();

    public CutoutViewModelDefinition() {
        super(2);
    }

    @Override
    public Object m(Object receiver, Object params) {
        kl.a_2 scope = (kl.a_2) receiver;
        hl.a_2 parametersHolder = (hl.a_2) params;
        z.f_2.h(scope, "$this$viewModel");
        z.f_2.h(parametersHolder, "it");
        return new CutoutViewModel();
    }
}
