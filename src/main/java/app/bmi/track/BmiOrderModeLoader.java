package app.bmi.track;

import com.torvozo.p41_bloodpressure.ui.feature.bmi.trackBmi.viewmodel.TrackViewBmiModel;

import app.functions.Function2;

import app.task.queue.z_2;

import p6.a_2;

import rg.j_2;

import tg.d_2;

import vg.e_2;
import vg.i_2;

@e_2(
        c = "com.torvozo.p41_bloodpressure.ui.feature.bmi.trackBmi.viewmodel.TrackViewBmiModel$orderMode$1",
        f = "TrackViewBmiModel.kt",
        l = {},
        m = "invokeSuspend"
)
public final class BmiOrderModeLoader extends i_2 implements Function2 {
    public final int mode;
    public final TrackViewBmiModel viewModel;

    public BmiOrderModeLoader(TrackViewBmiModel viewModel, int mode, d_2<? super BmiOrderModeLoader> completion) {
        super(completion);
        this.viewModel = viewModel;
        this.mode = mode;
    }

    @Override
    public final d_2<j_2> b(Object value, d_2<?> completion) {
        // Builds a new instance with the same view model and mode. The incoming value is not used.
        return (d_2) (new BmiOrderModeLoader(this.viewModel, this.mode, (d_2) completion));
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((BmiOrderModeLoader) this.b((z_2) scope, (d_2) completion)).j(j_2.a);
    }

    @Override
    public final Object j(Object result) {
        a_2.x(result);
        // The mode is stored even when no case below matches it.
        this.viewModel.currentOrder.mode = this.mode;
        // Each mode applies the same aggregation to all three series; unknown modes publish zeros.
        float height = 0.0F;
        float weight = 0.0F;
        float bmi = 0.0F;
        // Sources are fixed per output: height comes from maxValues, weight from minValues, and
        // bmi from averages.
        switch (this.mode) {
            case 0:
                height = (float) sg.i_2.s(this.viewModel.maxValues);
                weight = (float) sg.i_2.s(this.viewModel.minValues);
                bmi = (float) sg.i_2.s(this.viewModel.averages);
                break;
            case 1:
                height = sg.i_2.B(this.viewModel.maxValues);
                weight = sg.i_2.B(this.viewModel.minValues);
                bmi = sg.i_2.B(this.viewModel.averages);
                break;
            case 2:
                height = sg.i_2.D(this.viewModel.maxValues);
                weight = sg.i_2.D(this.viewModel.minValues);
                bmi = sg.i_2.D(this.viewModel.averages);
                break;
            case 3:
                // The result is cast to Number, so z must yield a numeric value here.
                height = ((Number) sg.i_2.z(this.viewModel.maxValues)).floatValue();
                weight = ((Number) sg.i_2.z(this.viewModel.minValues)).floatValue();
                bmi = ((Number) sg.i_2.z(this.viewModel.averages)).floatValue();
                break;
        }

        // The three values are always posted in this order, each boxed as a new Float.
        this.viewModel.heightLive.k(new Float(height));
        this.viewModel.weightLive.k(new Float(weight));
        this.viewModel.bmiLive.k(new Float(bmi));
        return j_2.a;
    }
}
