/*
 * Shows saved blood pressure readings as a selectable list with native ad slots mixed in, plus
 * filter, sort, share, delete and select-all controls. The constructor sets up two lazy view
 * models: HistoryViewModel in the fragment's own store and BloodPressureViewModel in the hosting
 * activity's store. onReady subscribes to an order feed and three HistoryViewModel feeds. Each
 * change either reloads data or rebuilds the list and toolbar state, and updateSelectionUi redraws
 * the selection controls last. Item callbacks change the selection or open other screens, and
 * setupObservers connects the buttons to their handlers.
 */
package app.dispatch;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;

import app.bloodsugar.ValueObserver;
import app.bloodsugar.ui.ActionClickListener;
import app.bloodsugar.ui.ObserverRouter;
import app.bloodsugar.ui.ReminderNavObserver;
import app.health.ListItem;
import app.health.OrderBloodPressure;
import app.health.OrderFragment;
import app.history.coroutine.DeleteSelectedFilesCoroutine;
import app.bloodpressure.BloodWrapper;
import app.ui.LoadedCallback;
import app.ui.base.ClickDispatcher;
import app.ui.base.DialogClickHandler;
import app.ui.binding.HistoryBinding;
import app.listener.ButtonClickListener;
import app.ui.click.FilterClickListener;
import app.common.ViewClickUtils;

import com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.BloodPressureViewModel;
import com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.detail.history.DetailHistoryActivity;
import com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.history.viewmodel.HistoryViewModel;
import com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.record.PlusAddRecordActivity;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import nativead.CallbackAdapter;
import nativead.NativeHelper;
import nativead.WrapNativeAd;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.functions.Function1;
import kotlin.Lazy;
import androidx.lifecycle.LifecycleOwnerKt;

public final class HistoryFragment extends BaseHiltFragment {
	public static final int initialIndex;
	/**
	 * Resolved from the hosting activity's store, so any fragment of that activity that asks for
	 * this class gets the same instance.
	 */
	public final Lazy bloodPressureViewModel;
	/**
	 * Resolved from this fragment's own store through FragmentOwnerSupplier, so it is kept only as
	 * long as that store.
	 */
	public final Lazy historyViewModel;

	static {
		initialIndex = 0;
	}

	/**
	 * Brings the select-all, share and delete controls in line with the current selection. Share
	 * and delete are enabled and highlighted only while something is selected, and the check icon
	 * and toggle label follow isAllSelected.
	 */
	public static final void updateSelectionUi(HistoryFragment fragment) {
		((HistoryBinding) fragment.getBinding()).btnSelectAll.setSelected(fragment.getHistoryViewModel().isAllSelected());
		((HistoryBinding) fragment.getBinding()).btnShare.setEnabled(fragment.getHistoryViewModel().hasSelected());
		((HistoryBinding) fragment.getBinding()).btnDelete.setEnabled(fragment.getHistoryViewModel().hasSelected());
		((HistoryBinding) fragment.getBinding()).btnShare.setSelected(fragment.getHistoryViewModel().hasSelected());
		((HistoryBinding) fragment.getBinding()).btnDelete.setSelected(fragment.getHistoryViewModel().hasSelected());
		// When everything is selected, the check is shown and the label offers unselect all; the
		// other path offers select all and hides the check.
		if (fragment.getHistoryViewModel().isAllSelected()) {
			AppCompatImageView ivCheck = ((HistoryBinding) fragment.getBinding()).ivCheck;
			Intrinsics.checkNotNullExpressionValue(ivCheck, "binding.ivCheck");
			ViewClickUtils.show(ivCheck);
			((HistoryBinding) fragment.getBinding()).tvToggleSelect.setText(fragment.getString(com.heartmonitor.bloodpressuretracker.R.string.unselect_all));
			return;
		}
		((HistoryBinding) fragment.getBinding()).tvToggleSelect.setText(fragment.getString(com.heartmonitor.bloodpressuretracker.R.string.select_all));
		AppCompatImageView ivCheck2 = ((HistoryBinding) fragment.getBinding()).ivCheck;
		Intrinsics.checkNotNullExpressionValue(ivCheck2, "binding.ivCheck");
		ViewClickUtils.hide(ivCheck2);
	}

	@Override
	public final void onReady() {
		// The order feed comes from the activity-scoped view model, not from this fragment's own
		// one.
		LiveData orderData = ((BloodPressureViewModel) this.bloodPressureViewModel.getValue()).orderLiveData;
		final class OrderObserver extends Lambda implements Function1 {
			OrderObserver() {
				super(1);
			}

			@Override
			public final Object invoke(Object obj) {
				OrderBloodPressure orderBloodPressure = (OrderBloodPressure) obj;
				HistoryFragment fragment = HistoryFragment.this;
				HistoryViewModel historyViewModel = fragment.getHistoryViewModel();
				// A null order is ignored; otherwise the order is stored before loadBloodPressures
				// so that the reload uses it.
				if (orderBloodPressure != null) {
					historyViewModel.getClass();
					historyViewModel.order = orderBloodPressure;
					historyViewModel.loadBloodPressures();
				}
				return Unit.INSTANCE;
			}
		}

		OrderObserver orderObserver = new OrderObserver();
		// Observers are tied to this fragment's lifecycle, so they stop receiving updates once the
		// fragment is destroyed.
		orderData.observe(this, new CallbackAdapter(orderObserver, 3));
		LiveData selectAllData = getHistoryViewModel().selectAllView;
		final class SelectAllObserver extends Lambda implements Function1 {
			SelectAllObserver() {
				super(1);
			}

			@Override
			public final Object invoke(Object obj) {
				// The emitted value is unused: any change refreshes the clear-filter button from
				// hasActiveFilter and reloads the list.
				Boolean bool = (Boolean) obj;
				((HistoryBinding) HistoryFragment.this.getBinding()).btnClearFilter.setSelected(HistoryFragment.this.getHistoryViewModel().hasActiveFilter());
				((HistoryBinding) HistoryFragment.this.getBinding()).btnClearFilter.setEnabled(HistoryFragment.this.getHistoryViewModel().hasActiveFilter());
				HistoryFragment.this.getHistoryViewModel().loadBloodPressures();
				return Unit.INSTANCE;
			}
		}

		SelectAllObserver selectAllObserver = new SelectAllObserver();
		selectAllData.observe(this, new ReminderNavObserver(selectAllObserver, 1));
		LiveData bloodPressuresData = getHistoryViewModel().bloodPressuresView;
		final class BloodPressureListObserver extends Lambda implements Function1 {
			BloodPressureListObserver() {
				super(1);
			}

			@Override
			public final Object invoke(Object obj) {
				AppCompatImageView ivSelect;
				int i;
				List list = (List) obj;
				HistoryFragment fragment = HistoryFragment.this;
				HistoryViewModel historyViewModel = fragment.getHistoryViewModel();
				NativeHelper nativeHelper = HistoryFragment.this.getNativeHelper();
				AttachFragmentLambda attachFragmentLambda = new AttachFragmentLambda(HistoryFragment.this);
				// Requests an ad only when none is loading and none is stored yet, so repeated
				// list updates do not start extra loads.
				if (!(historyViewModel.isLoading || historyViewModel.data != null)) {
					nativeHelper.loadWithCallback(new LoadedCallback(historyViewModel, attachFragmentLambda));
				}
				HistoryFragment fragment2 = HistoryFragment.this;
				HistoryViewModel historyViewModel2 = fragment2.getHistoryViewModel();
				Intrinsics.checkNotNullExpressionValue(list, "wrapBloods");
				historyViewModel2.getClass();
				ArrayList arrayList = new ArrayList();
				// Empty result: the list becomes one ad slot followed by an OrderFragment row
				// built from the current order.
				if (list.isEmpty()) {
					arrayList.add(new WrapNativeAd(System.currentTimeMillis(), historyViewModel2.data));
					arrayList.add(new OrderFragment(historyViewModel2.order, 1));
				} else {
					Iterator it = list.iterator();
					while (it.hasNext()) {
						// Size is counted after each add, ads included. With 14 records: record 1
						// gives size 1 and gets an ad (size 2), record 6 reaches size 7 and record
						// 11 reaches size 13. So at most three ads appear, after records 1, 6 and
						// 11.
						arrayList.add((BloodWrapper) it.next());
						// an ad slot follows the 1st, 7th and 13th entry
						if (arrayList.size() == 1 || arrayList.size() == 7 || arrayList.size() == 13) {
							// Each slot stamps the current time and carries the ad data the view
							// model holds right now, which is null if no ad has been stored yet.
							arrayList.add(new WrapNativeAd(System.currentTimeMillis(), historyViewModel2.data));
						}
					}
				}
				fragment2.replaceHistory(arrayList);
				// With 0 or 1 record and no filter, the sort card is hidden but keeps its space.
				// An active filter keeps it visible even for an empty result: 0 records with a
				// filter gives VISIBLE.
				if (list.size() <= 1 && !HistoryFragment.this.getHistoryViewModel().hasActiveFilter()) {
					CardView cvSort = ((HistoryBinding) HistoryFragment.this.getBinding()).cvSort;
					Intrinsics.checkNotNullExpressionValue(cvSort, "binding.cvSort");
					// INVISIBLE, so the card keeps its layout space.
					cvSort.setVisibility(View.INVISIBLE);
				} else {
					// Clear-filter is only re-enabled here; with no filter active, its state stays
					// as the select-all observer last set it.
					if (HistoryFragment.this.getHistoryViewModel().hasActiveFilter()) {
						((HistoryBinding) HistoryFragment.this.getBinding()).btnClearFilter.setEnabled(HistoryFragment.this.getHistoryViewModel().hasActiveFilter());
					}
					CardView cvSort2 = ((HistoryBinding) HistoryFragment.this.getBinding()).cvSort;
					Intrinsics.checkNotNullExpressionValue(cvSort2, "binding.cvSort");
					cvSort2.setVisibility(View.VISIBLE);
				}
				// With no records, the toggle label is greyed, the check hidden, the disabled
				// checkbox background used and select-all disabled; otherwise the active colour
				// and background are applied.
				if (list.isEmpty()) {
					TextView textView = ((HistoryBinding) HistoryFragment.this.getBinding()).tvToggleSelect;
					Context requireContext = fragment2.requireContext();
					textView.setTextColor(ContextCompat.getColor(requireContext, com.heartmonitor.bloodpressuretracker.R.color.primary23));
					View view = ((HistoryBinding) HistoryFragment.this.getBinding()).ivCheck;
					Intrinsics.checkNotNullExpressionValue(view, "binding.ivCheck");
					view.setVisibility(View.GONE);
					ivSelect = ((HistoryBinding) HistoryFragment.this.getBinding()).ivSelect;
					i = com.heartmonitor.bloodpressuretracker.R.drawable.bg_top_check_box_disable;
				} else {
					TextView textView2 = ((HistoryBinding) HistoryFragment.this.getBinding()).tvToggleSelect;
					Context requireContext2 = fragment2.requireContext();
					textView2.setTextColor(ContextCompat.getColor(requireContext2, com.heartmonitor.bloodpressuretracker.R.color.primary9));
					ivSelect = ((HistoryBinding) HistoryFragment.this.getBinding()).ivSelect;
					i = com.heartmonitor.bloodpressuretracker.R.drawable.bg_top_check_box;
				}
				ivSelect.setBackgroundResource(i);
				((HistoryBinding) HistoryFragment.this.getBinding()).btnSelectAll.setEnabled(!list.isEmpty());
				// Runs last, so the check icon's final visibility is whatever updateSelectionUi
				// sets, even after the GONE above.
				HistoryFragment.updateSelectionUi(HistoryFragment.this);
				return Unit.INSTANCE;
			}
		}

		BloodPressureListObserver bloodPressureListObserver = new BloodPressureListObserver();
		bloodPressuresData.observe(this, new ValueObserver(bloodPressureListObserver, 3));
		LiveData loadingData = getHistoryViewModel().loadingView;
		final class SelectionObserver extends Lambda implements Function1 {
			SelectionObserver() {
				super(1);
			}

			@Override
			public final Object invoke(Object obj) {
				Boolean bool = (Boolean) obj;
				// The Boolean is ignored; each emission only redraws the selection controls.
				HistoryFragment.updateSelectionUi(HistoryFragment.this);
				return Unit.INSTANCE;
			}
		}

		SelectionObserver selectionObserver = new SelectionObserver();
		loadingData.observe(this, new ObserverRouter(selectionObserver, 3));
	}

	@Override
	public final void onItemDeleted(ListItem appModel) {
		Intrinsics.checkNotNullParameter(appModel, "appModel");
		// Opens DetailHistoryActivity for the record wrapped by the clicked item; the cast fails
		// with ClassCastException for any item that is not a BloodWrapper.
		startActivity(DetailHistoryActivity.Launcher.createIntent(requireActivity(), ((BloodWrapper) appModel).record, false));
	}

	@Override
	public final void onSummaryRefresh() {
		HistoryViewModel historyViewModel = getHistoryViewModel();
		historyViewModel.getClass();
		// Runs DeleteSelectedFilesCoroutine on the IO dispatcher in the view model's scope, so the
		// work is cancelled when the view model is cleared, not when the view goes away.
		BuildersKt.launch(ViewModelKt.getViewModelScope(historyViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new DeleteSelectedFilesCoroutine(historyViewModel, null));
	}

	@Override
	public final void onDataChanged() {
		HistoryViewModel historyViewModel = getHistoryViewModel();
		MutableLiveData<List<BloodWrapper>> bloodPressures = historyViewModel.bloodPressuresLive;
		// Re-sorts the list currently shown and publishes it to bloodPressuresLive; nothing
		// happens if no list has been emitted yet.
		List list = (List) historyViewModel.bloodPressuresView.getValue();
		if (list != null) {
			bloodPressures.setValue(historyViewModel.sortList(list));
		}
	}

	@Override
	public final void onItemSelected(ListItem appModel) {
		Intrinsics.checkNotNullParameter(appModel, "appModel");
		HistoryViewModel historyViewModel = getHistoryViewModel();
		BloodWrapper bloodWrapper = (BloodWrapper) appModel;
		historyViewModel.getClass();
		// Flips the selected flag on the item object itself, then sets loadingLive to TRUE so that
		// its observers are notified.
		bloodWrapper.selected = !bloodWrapper.selected;
		historyViewModel.loadingLive.setValue(Boolean.TRUE);
	}

	@Override
	public final ViewBinding createBinding() {
		// Each required child is looked up in turn, and i always holds the ID being looked up, so
		// the exception below names the first missing one. Every lookup must succeed, including
		// views that are not passed to HistoryBinding.
		View view = getLayoutInflater().inflate(com.heartmonitor.bloodpressuretracker.R.layout.fragment_history, null, false);
		int i = com.heartmonitor.bloodpressuretracker.R.id.btn_clear_filter;
		LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(view, com.heartmonitor.bloodpressuretracker.R.id.btn_clear_filter);
		if (linearLayoutCompat != null) {
			i = com.heartmonitor.bloodpressuretracker.R.id.btn_delete;
			LinearLayoutCompat linearLayoutCompat2 = (LinearLayoutCompat) ViewBindings.findChildViewById(view, com.heartmonitor.bloodpressuretracker.R.id.btn_delete);
			if (linearLayoutCompat2 != null) {
				i = com.heartmonitor.bloodpressuretracker.R.id.btn_filter;
				LinearLayoutCompat linearLayoutCompat3 = (LinearLayoutCompat) ViewBindings.findChildViewById(view, com.heartmonitor.bloodpressuretracker.R.id.btn_filter);
				if (linearLayoutCompat3 != null) {
					i = com.heartmonitor.bloodpressuretracker.R.id.btn_select_all;
					LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, com.heartmonitor.bloodpressuretracker.R.id.btn_select_all);
					if (linearLayout != null) {
						i = com.heartmonitor.bloodpressuretracker.R.id.btn_share;
						LinearLayoutCompat linearLayoutCompat4 = (LinearLayoutCompat) ViewBindings.findChildViewById(view, com.heartmonitor.bloodpressuretracker.R.id.btn_share);
						if (linearLayoutCompat4 != null) {
							i = com.heartmonitor.bloodpressuretracker.R.id.btn_sort;
							LinearLayoutCompat linearLayoutCompat5 = (LinearLayoutCompat) ViewBindings.findChildViewById(view, com.heartmonitor.bloodpressuretracker.R.id.btn_sort);
							if (linearLayoutCompat5 != null) {
								i = com.heartmonitor.bloodpressuretracker.R.id.cv_sort;
								CardView cardView = (CardView) ViewBindings.findChildViewById(view, com.heartmonitor.bloodpressuretracker.R.id.cv_sort);
								if (cardView != null) {
									i = com.heartmonitor.bloodpressuretracker.R.id.guideline1;
									Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, com.heartmonitor.bloodpressuretracker.R.id.guideline1);
									if (guideline != null) {
										i = com.heartmonitor.bloodpressuretracker.R.id.guideline2;
										Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(view, com.heartmonitor.bloodpressuretracker.R.id.guideline2);
										if (guideline2 != null) {
											i = com.heartmonitor.bloodpressuretracker.R.id.iv_check;
											AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, com.heartmonitor.bloodpressuretracker.R.id.iv_check);
											if (appCompatImageView != null) {
												i = com.heartmonitor.bloodpressuretracker.R.id.iv_delete;
												AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(view, com.heartmonitor.bloodpressuretracker.R.id.iv_delete);
												if (appCompatImageView2 != null) {
													i = com.heartmonitor.bloodpressuretracker.R.id.iv_select;
													AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewBindings.findChildViewById(view, com.heartmonitor.bloodpressuretracker.R.id.iv_select);
													if (appCompatImageView3 != null) {
														i = com.heartmonitor.bloodpressuretracker.R.id.iv_share;
														AppCompatImageView appCompatImageView4 = (AppCompatImageView) ViewBindings.findChildViewById(view, com.heartmonitor.bloodpressuretracker.R.id.iv_share);
														if (appCompatImageView4 != null) {
															i = com.heartmonitor.bloodpressuretracker.R.id.rv_blood_pressure;
															RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, com.heartmonitor.bloodpressuretracker.R.id.rv_blood_pressure);
															if (recyclerView != null) {
																i = com.heartmonitor.bloodpressuretracker.R.id.tv_delete;
																TextView textView = (TextView) ViewBindings.findChildViewById(view, com.heartmonitor.bloodpressuretracker.R.id.tv_delete);
																if (textView != null) {
																	i = com.heartmonitor.bloodpressuretracker.R.id.tv_share;
																	TextView textView2 = (TextView) ViewBindings.findChildViewById(view, com.heartmonitor.bloodpressuretracker.R.id.tv_share);
																	if (textView2 != null) {
																		i = com.heartmonitor.bloodpressuretracker.R.id.tv_toggle_select;
																		TextView textView3 = (TextView) ViewBindings.findChildViewById(view, com.heartmonitor.bloodpressuretracker.R.id.tv_toggle_select);
																		if (textView3 != null) {
																			return new HistoryBinding((ConstraintLayout) view, linearLayoutCompat, linearLayoutCompat2, linearLayoutCompat3, linearLayout, linearLayoutCompat4, linearLayoutCompat5, cardView, appCompatImageView, appCompatImageView3, recyclerView, textView3);
																		}
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// Reached when any lookup returns null; getResourceName turns i into the missing view's
		// resource name for the message.
		throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
	}

	@Override
	public final void onAddPressed() {
		// Opens PlusAddRecordActivity from the hosting activity; requireActivity throws
		// IllegalStateException if the fragment is not attached.
		startActivity(PlusAddRecordActivity.IntentFactory.newIntent(requireActivity(), null, false, 6));
	}

	@Override
	public final RecyclerView getRecyclerView() {
		RecyclerView recyclerView = ((HistoryBinding) getBinding()).rvBloodPressure;
		// A null recycler view fails this check instead of being returned.
		Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.rvBloodPressure");
		return recyclerView;
	}

	@Override
	public final void onItemClicked(ListItem appModel) {
		Intrinsics.checkNotNullParameter(appModel, "appModel");
		// Only remembers the clicked record in the view model; the cast requires a BloodWrapper.
		getHistoryViewModel().selectedItem = (BloodWrapper) appModel;
	}

	@Override
	public final void onReadingChanged() {
		getHistoryViewModel().loadBloodPressures();
	}

	public final HistoryViewModel getHistoryViewModel() {
		// The first call creates or fetches the fragment-scoped view model; later calls return the
		// cached instance.
		return (HistoryViewModel) this.historyViewModel.getValue();
	}

	@Override
	public final void setupObservers() {
		((HistoryBinding) getBinding()).btnFilter.setOnClickListener(new DialogClickHandler(5, this));
		((HistoryBinding) getBinding()).btnSort.setOnClickListener(new ButtonClickListener(4, this));
		((HistoryBinding) getBinding()).btnDelete.setOnClickListener(new ClickDispatcher(4, this));
		((HistoryBinding) getBinding()).btnSelectAll.setOnClickListener(new ActionClickListener(2, this));
		((HistoryBinding) getBinding()).btnClearFilter.setOnClickListener(new FilterClickListener(5, this));
		LinearLayoutCompat linearLayoutCompat = ((HistoryBinding) getBinding()).btnShare;
		Intrinsics.checkNotNullExpressionValue(linearLayoutCompat, "binding.btnShare");
		final class ShareClickListener extends Lambda implements Function1 {
			ShareClickListener() {
				super(1);
			}

			@Override
			public final Object invoke(Object obj) {
				Intrinsics.checkNotNullParameter((View) obj, "it");
				// Each tap builds and starts a new ShareHistoryCoroutine for this fragment.
				new ShareHistoryCoroutine(HistoryFragment.this).start();
				return Unit.INSTANCE;
			}
		}

		ViewClickUtils.setOnClick(linearLayoutCompat, new ShareClickListener());
	}

	public HistoryFragment() {
		// The owner producer returns this fragment, so HistoryViewModel is kept in the fragment's
		// own ViewModelStore.
		FragmentOwnerSupplier ownerSupplier = new FragmentOwnerSupplier(this);
		// With LazyThreadSafetyMode.NONE the owner is resolved once without synchronization, so
		// its first access must not race across threads.
		Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerSupplier(ownerSupplier));
		// Store, extras and factory all come from that lazy owner; the factory falls back to this
		// fragment's Hilt-wrapped default factory.
		this.historyViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(HistoryViewModel.class), new OwnerViewModelStore(owner), new OwnerCreationExtras(owner), new OwnerDefaultFactory(this, owner));
		// Reads the hosting activity's store, extras and factory through requireActivity when the
		// lazy is first accessed, so it must not be read before attach.
		this.bloodPressureViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(BloodPressureViewModel.class), new RequireActivityViewModelStore(this), new RequireActivityExtras(this), new RequireActivityFactory(this));
	}
}
