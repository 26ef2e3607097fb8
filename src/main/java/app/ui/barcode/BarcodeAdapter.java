/*
 * Binds a list that mixes Barcode rows and wrapped native ads into one card layout, showing one of
 * two children per row. createBinding inflates item_barcode, checks that every required child
 * exists, and records the card's inflated elevation. bindItem restores that elevation on barcode
 * rows after ad rows have set it to zero. Delete taps and checkbox taps are forwarded through
 * listener objects to the callbacks given at construction. Checkbox taps also write checkDelete on
 * the Barcode, and getCheckedIds later collects those flags.
 */
package app.ui.barcode;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.barcode.Barcode;
import app.pager.FilterClickListener;
import app.ui.BaseBindingAdapter;
import app.ui.binding.ItemBarcodeBinding;

import com.heartmonitor.bloodpressuretracker.R;
import com.torvozo.p41_bloodpressure.ads.native_ad.BigNativeNoMediaTemplate;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Locale;

import nativead.WrapNativeAd;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.gms.ads.nativead.NativeAd;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BarcodeAdapter extends BaseBindingAdapter {
    /**
     * Called with the barcode and its bound position after its checkbox is tapped; by then the
     * barcode's checkDelete already holds the new state.
     */
    public final Function2<Barcode, Integer, Unit> onCheckChanged;
    /**
     * Called with the barcode and its bound position when the row's delete icon is tapped.
     */
    public final Function2<Barcode, Integer, Unit> onDeleteClick;
    public final Function1<Barcode, Unit> onItemClick;
    // Card elevation as inflated from the row layout, restored on barcode rows.
    private float cardElevation;

    /**
     * Walks every item in list order, skips ads and any other non-Barcode entries, and collects
     * the ids of barcodes flagged checkDelete. Returns an empty list when nothing is checked.
     */
    public ArrayList<Long> getCheckedIds() {
        var list = new ArrayList<Long>();

        for (var item : this.items) {
            if ((item instanceof Barcode)) {
                var barcode = (Barcode) item;
                if (barcode.checkDelete) {
                    list.add(Long.valueOf(barcode.barcodeId));
                }
            }
        }

        return list;
    }

    // Constructor of BarcodeAdapter
    public BarcodeAdapter(Function1<Barcode, Unit> clickCallback, Function2<Barcode, Integer, Unit> checkCallback, Function2<Barcode, Integer, Unit> deleteCallback) {
        super(false, 3);
        this.onItemClick = clickCallback;
        this.onCheckChanged = checkCallback;
        this.onDeleteClick = deleteCallback;
    }

    @Override
    public ViewBinding createBinding(RecyclerView parent) {
        var inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because the RecyclerView attaches the row itself.
        var view = inflater.inflate(R.layout.item_barcode, parent, false);

        // Look up each required child view; the first missing one is reported by its resource name
        int id = R.id.btnCheck;
        // Each lookup first moves id forward, so if a lookup returns null, the fall-through below
        // reports exactly that view.
        AppCompatCheckBox btnCheck = (AppCompatCheckBox) ViewBindings.findChildViewById(view, R.id.btnCheck);
        if (btnCheck != null) {
            id = R.id.btnDelete;
            AppCompatImageView btnDelete = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.btnDelete);
            if (btnDelete != null) {
                id = R.id.contentAd;
                BigNativeNoMediaTemplate contentAd = (BigNativeNoMediaTemplate) ViewBindings.findChildViewById(view, R.id.contentAd);
                if (contentAd != null) {
                    id = R.id.layoutHeader;
                    // layoutHeader is only required to exist; it is not kept in the binding.
                    if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.layoutHeader) != null) {
                        id = R.id.rootItem;
                        ConstraintLayout rootItem = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.rootItem);
                        if (rootItem != null) {
                            id = R.id.tvCode;
                            TextView tvCode = (TextView) ViewBindings.findChildViewById(view, R.id.tvCode);
                            if (tvCode != null) {
                                id = R.id.tvCountry;
                                TextView tvCountry = (TextView) ViewBindings.findChildViewById(view, R.id.tvCountry);
                                if (tvCountry != null) {
                                    id = R.id.tvTime;
                                    TextView tvTime = (TextView) ViewBindings.findChildViewById(view, R.id.tvTime);
                                    if (tvTime != null) {
                                        // The root is cast to CardView here and in the binding, so
                                        // item_barcode's root element must be a CardView.
                                        cardElevation = ((CardView) view).getCardElevation();
                                        return new ItemBarcodeBinding((CardView) view, btnCheck, btnDelete, contentAd,
                                                rootItem, tvCode, tvCountry, tvTime);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; id then holds the missing view's ID.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void bindItem(ViewBinding binding, Object data, int position, Context context) {
        // Safe only because createBinding always returns an ItemBarcodeBinding.
        var barcodeBinding = (ItemBarcodeBinding) binding;

        // Check if data is a Barcode object
        if (data instanceof Barcode) {
            // A recycled card may last have shown an ad, so visibility and elevation are reset on
            // every bind. INVISIBLE keeps the hidden child's layout space.
            barcodeBinding.contentAd.setVisibility(View.INVISIBLE);
            barcodeBinding.rootItem.setVisibility(View.VISIBLE);
            barcodeBinding.rootView.setCardElevation(cardElevation);
            var barcodeData = (Barcode) data;

            // Bind barcode data to the UI elements
            TextView textView = barcodeBinding.tvCode;



            Object[] barcodeObj = new Object[1];
            var formattedText = barcodeData.formattedText;
            barcodeObj[0] = formattedText;
            // formattedText fills the single placeholder of the barcode_code string.
            textView.setText(context.getString(R.string.barcode_code, barcodeObj));
            TextView textView2 = barcodeBinding.tvCountry;
            Object[] objArr2 = new Object[1];


            var country = barcodeData.country;
            // A null country is shown as an empty placeholder value rather than the text "null".
            objArr2[0] = country != null ? country : "";
            textView2.setText(context.getString(R.string.barcode_country, objArr2));
            // Style 1 is DateFormat.LONG for the date and 3 is SHORT for the time, in the device
            // locale. The Long is read as epoch milliseconds.
            barcodeBinding.tvTime.setText(DateFormat.getDateTimeInstance(1, 3, Locale.getDefault()).format(Long.valueOf(barcodeData.date)));
            // Sets the stored flag so a recycled row never keeps the previous barcode's check
            // state. A click listener is used, not a checked-change listener, so this call
            // triggers no callback.
            barcodeBinding.btnCheck.setChecked(barcodeData.checkDelete);
            barcodeBinding.rootItem.setOnClickListener(new FilterClickListener(3, this, data));
            var imageView = barcodeBinding.btnDelete;
            // Listeners are rebuilt on every bind, so each one captures the position current at
            // bind time.
            imageView.setOnClickListener(new ItemDeleteClickListener(this, data, position));
            var checkBox = barcodeBinding.btnCheck;
            checkBox.setOnClickListener(new CheckBoxClickListener(data, barcodeBinding, this, position));
        } else if (data instanceof WrapNativeAd) {
            // Show ad content if data is a WrapNativeAd
            barcodeBinding.rootItem.setVisibility(View.INVISIBLE);
            barcodeBinding.contentAd.setVisibility(View.VISIBLE);
            // Ad rows are drawn flat; the barcode branch puts the saved elevation back.
            barcodeBinding.rootView.setCardElevation(0.0f);  // Adjust card styling


            NativeAd nativeAd = ((WrapNativeAd) data).nativeAd;

            // Bind the native ad to the binding
            if (nativeAd != null) {
                // Only a non-null ad is handed to the template.
                barcodeBinding.contentAd.onLoaded(nativeAd);
            }
        }
    }
}
