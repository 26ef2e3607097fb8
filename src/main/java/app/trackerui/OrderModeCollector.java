package app.trackerui;

import com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.track.TrackViewModel;

import vg.e_2;
import vg.i_2;
import app.functions.p_2;

/**
 * Coroutine body that stores the order mode and republishes the display values picked by that
 * mode.
 */
@e_2(
			c = "com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.track.TrackViewModel$orderMode$1",
			f = "TrackViewModel.kt",
			l = {},
			m = "invokeSuspend")
public final class OrderModeCollector extends i_2 implements p_2 {
	public final TrackViewModel model;
	public final int mode;
	public OrderModeCollector(TrackViewModel model, int mode0, tg.d_2<? super OrderModeCollector> completion) {
		super(completion);
		this.model = model;
		this.mode = mode0;
	}

	@Override
	public final tg.d_2<rg.j_2> b(Object value, tg.d_2<?> completion) {
		return (tg.d_2<rg.j_2>) (tg.d_2) (new OrderModeCollector(this.model, this.mode, (tg.d_2) completion));
	}

	@Override
	public final Object j(Object p1) {

		p6.a_2.x(p1);
		TrackViewModel this$0 = this.model;
		int mode = this.mode;
		// Stored before the emptiness check, so the setting changes even when no readings exist.
		this$0.orderSetting.mode = mode;
		// Display values change only when all three lists are non-empty; otherwise they keep their
		// previous values.
		if(!this.model.systolicValues.isEmpty() && !this.model.diastolicValues.isEmpty() && !this.model.heartRateValues.isEmpty()) {
			// These zeros are published as they are when the mode is outside 0 to 3.
			int sys = 0;
			int dia = 0;
			int heartRate = 0;
			int orderMode = this.mode;
			// Pick the shown values from the recorded lists according to the order mode
			if(orderMode != 0) {
				if(orderMode != 1) {
					if(orderMode != 2) {
						if(orderMode == 3) {
							sys = ((Number)sg.i_2.z(this.model.systolicValues)).intValue();
							dia = ((Number)sg.i_2.z(this.model.diastolicValues)).intValue();
							heartRate = ((Number)sg.i_2.z(this.model.heartRateValues)).intValue();
						}
					} else {
						sys = ((Number)sg.i_2.E(this.model.systolicValues)).intValue();
						dia = ((Number)sg.i_2.E(this.model.diastolicValues)).intValue();
						heartRate = ((Number)sg.i_2.E(this.model.heartRateValues)).intValue();
					}
				} else {
					sys = ((Number)sg.i_2.C(this.model.systolicValues)).intValue();
					dia = ((Number)sg.i_2.C(this.model.diastolicValues)).intValue();
					heartRate = ((Number)sg.i_2.C(this.model.heartRateValues)).intValue();
				}
			} else {
				// Mode 0 casts the result of t to int for each list.
				sys = (int)sg.i_2.t(this.model.systolicValues);
				dia = (int)sg.i_2.t(this.model.diastolicValues);
				heartRate = (int)sg.i_2.t(this.model.heartRateValues);
			}

			this.model.displaySystolic.k(new Integer(sys));
			this.model.displayDiastolic.k(new Integer(dia));
			this.model.displayHeartRate.k(new Integer(heartRate));
			return rg.j_2.a;
		} else {
			return rg.j_2.a;
		}
	}

	@Override
	public final Object i(Object p1, Object p2) {
		// Builds a new instance through b and runs that, so this one's state is not reused.
		return ((OrderModeCollector)(Object)this.b(p1, (tg.d_2) p2)).j(rg.j_2.a);
	}
}
