/*
 * Shows the cards from PressureInfo.infoCards in a list with a native ad slot. setupViews builds
 * the adapter, fills it with the cards plus a WrapNativeAd placeholder, and requests a native ad.
 * The ad callback either fills every placeholder or removes them all. setupObservers opens a
 * detail screen for a tapped card and needs the adapter that setupViews creates.
 */
package info.fragment;

import kotlin.collections.CollectionsKt;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import com.google.android.gms.ads.nativead.NativeAd;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.content.Intent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.RecyclerLayoutBinding;
import app.health.InfoKnowledge;
import app.health.ListItem;
import info.PressureInfo;
import app.info.KnowledgeAdapter;
import nativead.WrapNativeAd;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.heartmonitor.bloodpressuretracker.R;
import com.torvozo.p41_bloodpressure.ui.feature.info.infodetail.InfoDetailActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class InfoFragment extends HiltFragmentBase<RecyclerLayoutBinding> {
    public KnowledgeAdapter adapter;

    @Override
    public final RecyclerLayoutBinding createBinding() {
        // Inflates fragment_info without a parent. If rec_info is missing it throws with that
        // view's resource name instead of building a binding with a null list.
        View inflate = getLayoutInflater().inflate(R.layout.fragment_info, null, false);

        RecyclerView view = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.rec_info);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.rec_info)));
        }
        return new RecyclerLayoutBinding((ConstraintLayout) inflate, (RecyclerView) view);
    }

    @Override
    public final void setupViews() {
        KnowledgeAdapter BaseAdapterhree = new KnowledgeAdapter();
        adapter = BaseAdapterhree;
        ((RecyclerLayoutBinding) getBinding()).recyclerView.setAdapter(getAdapter());
        ArrayList items = new ArrayList();


        // n2 is the index of the current card; the negative check only trips if the counter
        // overflows past Integer.MAX_VALUE.
        int n2 = 0;
        final Iterable infoCards = PressureInfo.infoCards;

        Iterator senpai = infoCards.iterator();
        while (senpai.hasNext()) {
            final int n3 = n2 + 1;
            if (n2 < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            items.add((InfoKnowledge) senpai.next());
            // an ad slot goes right after the second card
            if (n2 == 1) {
                // The placeholder starts with the current time and a null ad. With five cards the
                // list becomes card0, card1, ad, card2, card3, card4; with fewer than two cards no
                // ad slot is added.
                items.add((WrapNativeAd) new WrapNativeAd(System.currentTimeMillis(), null));
            }
            n2 = n3;
        }


        KnowledgeAdapter adapter = getAdapter();
        // The adapter's list is replaced in place and a full refresh is signalled, since any
        // position may have changed.
        adapter.items.clear();
        adapter.items.addAll((Collection) items);
        adapter.notifyDataSetChanged();


        class ListDataObserver extends Lambda<Unit> implements Function1<NativeAd, Unit> {
            ListDataObserver() {
                super(1);
            }

            @Override
            public final Unit invoke(NativeAd p0) {

                NativeAd i = (NativeAd) p0;
                // On a null ad every WrapNativeAd entry is removed from the adapter.
                if (i == null) {
                    KnowledgeAdapter adapter = InfoFragment.this.getAdapter();
                    // Walks from the last index down to 0, so removals never shift positions still
                    // to be visited; the do-while stops after n2 reaches 0. indexOf gives the
                    // position for notifyItemRemoved before the entry is removed.
                    int n2 = adapter.items.size() - 1;
                    if (-1 < n2) {
                        do {
                            if (adapter.items.get(n2) instanceof WrapNativeAd) {
                                int index = adapter.items.indexOf(adapter.items.get(n2));
                                adapter.items.remove(adapter.items.get(n2));
                                adapter.notifyItemRemoved(index);
                            }
                        } while (n2-- != 0);
                    }
                } else {
                    KnowledgeAdapter adapter = InfoFragment.this.getAdapter();
                    int n2 = 0;
                    // With an ad, each WrapNativeAd receives it. notifyItemChanged is sent for
                    // every position, not only the ad slots, so every row rebinds.
                    for (final Object value : adapter.items) {
                        final int n3 = n2 + 1;
                        if (n2 < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        ListItem item = (ListItem) value;
                        if (item instanceof WrapNativeAd) {
                            ((WrapNativeAd) item).nativeAd = i;
                        }
                        adapter.notifyItemChanged(n2);
                        n2 = n3;
                    }
                }
                return Unit.INSTANCE;
            }
        };
        getNativeHelper().loadWithCallback(new ListDataObserver());
    }

    @Override
    public final void onReady() {
    }

    /**
     * Throws an uninitialized-property exception if called before setupViews assigns the adapter.
     */
    public final KnowledgeAdapter getAdapter() {
        KnowledgeAdapter adapter = this.adapter;
        if (adapter != null) {
            return adapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }

    @Override
    public final void setupObservers() {
        class ItemClickHandler extends Lambda<Unit> implements Function1<InfoKnowledge, Unit> {
            ItemClickHandler() {
                super(1);
            }

            @Override
            public final Unit invoke(InfoKnowledge p0) {
                InfoKnowledge it = (InfoKnowledge) p0;
                Intrinsics.checkNotNullParameter(it, "it");
                // requireActivity throws if the fragment is not attached. The intent is built for
                // the tapped card and started from this fragment.
                Intent intent = (Intent) InfoDetailActivity.IntentBuilder.createIntent(InfoFragment.this.requireActivity(), it, 0, false, 12);
                InfoFragment.this.startActivity(intent);
                return Unit.INSTANCE;
            }
        };
        ItemClickHandler itemClickHandler;

        // Needs setupViews to have run first, otherwise getAdapter throws.
        getAdapter().onItemClick = (itemClickHandler = new ItemClickHandler());
    }

}
