/*
 * Keeps the paused state of the repository's getWrapBloodSugars suspend function. Its fields hold
 * the loop's list, iterator, current record, a count and partial results across suspension points,
 * and label records where to resume. invokeSuspend stores the incoming result, marks label and
 * calls getWrapBloodSugars again with null records, so the method picks up its state from this
 * object.
 */
package app.bloodsugar;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import java.util.ArrayList;
import java.util.Iterator;

@DebugMetadata(c = "com.torvozo.p41_bloodpressure.ui.feature.blood_sugar.BloodSugarRepositoryImpl", f = "BloodSugarRepositoryImpl.kt", l = {292, 296, 298}, m = "getWrapBloodSugars")
public final class WrapBloodSugarsContinuation extends ContinuationImpl {
    public ArrayList savedResults;
    public int savedCount;
    public Object result;
    public int label;
    public BloodSugarRepositoryImpl savedRepository;
    public ArrayList savedList;
    public Iterator savedIterator;
    public BloodSugar savedRecord;
    public Object savedValue;
    public Object savedOther;
    public final BloodSugarRepositoryImpl repository;

    public WrapBloodSugarsContinuation(BloodSugarRepositoryImpl bloodSugarRepositoryImpl, Continuation<? super WrapBloodSugarsContinuation> continuation) {
        super((Continuation) continuation);
        this.repository = bloodSugarRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this continuation as resumed, so getWrapBloodSugars reuses it
        // instead of wrapping it in a new one.
        this.label |= Integer.MIN_VALUE;
        return this.repository.getWrapBloodSugars(null, this);
    }
}
