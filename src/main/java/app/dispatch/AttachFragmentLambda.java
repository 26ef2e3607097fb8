package app.dispatch;

import ah.k_2;

import rg.j_2;

import app.functions.l_2;

/**
 * Function object taking one argument that starts an InitObserverCoroutine for the held fragment.
 */
public final class AttachFragmentLambda extends k_2 implements l_2 {
    public final HistoryFragment fragment;

    @Override
    public final Object g(Object value) {
        w5.b_2 ad = (w5.b_2) value;
        // The argument must be a w5.b_2. The result is always j_2.a.
        f.b_2.c(fragment).d(new InitObserverCoroutine(fragment, ad, null));
        return j_2.a;
    }

    public AttachFragmentLambda(HistoryFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
