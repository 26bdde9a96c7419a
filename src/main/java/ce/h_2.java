package ce;

import kotlin.Unit;
import kotlin.collections.IndexedValue;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.channels.ReceiveChannel;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Static entry points for flow operations; each method forwards its arguments unchanged to a
 * helper class and returns that helper's result as is.
 */
public final class h_2 {
   public static final <T> Flow<T> A(Flow<? extends T> flow, Function2<? super T, ? super Continuation<? super Unit>, ? extends Object> action) {
      return s_2.b(flow, action);
   }

   public static final <T> Flow<T> B(Flow<? extends T> flow, Function2<? super FlowCollector<? super T>, ? super Continuation<? super Unit>, ? extends Object> action) {
      return n_2.e(flow, action);
   }

   public static final <T> SharedFlow<T> C(SharedFlow<? extends T> flow, Function2<? super FlowCollector<? super T>, ? super Continuation<? super Unit>, ? extends Object> action) {
      return r_2.e(flow, action);
   }

   /**
    * The scope, start policy and replay count are handed straight to the helper; this class
    * applies no defaults or checks.
    */
   public static final <T> SharedFlow<T> D(Flow<? extends T> flow, CoroutineScope scope, SharingStarted started, int replay) {
      return r_2.f(flow, scope, started, replay);
   }

   public static final <T> Flow<T> E(Flow<? extends T> flow, Function2<? super T, ? super Continuation<? super Boolean>, ? extends Object> predicate) {
      return o_2.c(flow, predicate);
   }

   public static final <T, R> Flow<R> F(Flow<? extends T> flow, Function3<? super FlowCollector<? super R>, ? super T, ? super Continuation<? super Unit>, ? extends Object> transform) {
      return p_2.d(flow, transform);
   }

   /**
    * Each element comes back wrapped in an IndexedValue, so callers read the element and its
    * position from that wrapper.
    */
   public static final <T> Flow<IndexedValue<T>> G(Flow<? extends T> flow) {
      return s_2.c(flow);
   }

   public static final <T> SharedFlow<T> a(MutableSharedFlow<T> flow) {
      return r_2.a(flow);
   }

   public static final <T> StateFlow<T> b(MutableStateFlow<T> flow) {
      return r_2.b(flow);
   }

   public static final <T> Flow<T> c(Flow<? extends T> flow, int capacity, BufferOverflow onBufferOverflow) {
      return l_2.a(flow, capacity, onBufferOverflow);
   }

   /**
    * Raw-typed variant that takes an extra int and Object next to capacity and overflow policy;
    * both are passed through untouched.
    */
   public static Flow d(Flow flow, int capacity, BufferOverflow onBufferOverflow, int mask, Object marker) {
      return l_2.b(flow, capacity, onBufferOverflow, mask, marker);
   }

   /**
    * Takes a block that runs against a ProducerScope, unlike t, whose block receives a plain
    * FlowCollector.
    */
   public static final <T> Flow<T> e(Function2<? super ProducerScope<? super T>, ? super Continuation<? super Unit>, ? extends Object> block) {
      return i_2.a(block);
   }

   /**
    * Suspending calls in this class return Object because the result may be a suspension marker
    * instead of a final value.
    */
   public static final Object f(Flow<?> flow, Continuation<? super Unit> continuation) {
      return k_2.a(flow, continuation);
   }

   public static final <T> Object g(Flow<? extends T> flow, Function2<? super T, ? super Continuation<? super Unit>, ? extends Object> action, Continuation<? super Unit> continuation) {
      return k_2.b(flow, action, continuation);
   }

   public static final <T> Flow<T> h(Flow<? extends T> flow) {
      return l_2.c(flow);
   }

   public static final <T> Flow<T> i(ReceiveChannel<? extends T> channel) {
      return j_2.b(channel);
   }

   public static final <T> Flow<T> j(Flow<? extends T> flow) {
      return m_2.a(flow);
   }

   public static final <T> Flow<T> k(Flow<? extends T> flow, int count) {
      return o_2.a(flow, count);
   }

   public static final <T> Flow<T> l(Flow<? extends T> flow, Function2<? super T, ? super Continuation<? super Boolean>, ? extends Object> predicate) {
      return o_2.b(flow, predicate);
   }

   /**
    * Both the collector and the channel source are passed on together with the caller's
    * continuation.
    */
   public static final <T> Object m(FlowCollector<? super T> collector, ReceiveChannel<? extends T> channel, Continuation<? super Unit> continuation) {
      return j_2.c(collector, channel, continuation);
   }

   public static final <T> Object n(FlowCollector<? super T> collector, Flow<? extends T> flow, Continuation<? super Unit> continuation) {
      return k_2.c(collector, flow, continuation);
   }

   public static final void o(FlowCollector<?> collector) {
      n_2.b(collector);
   }

   public static final <T> Flow<T> p(Flow<? extends T> flow) {
      return s_2.a(flow);
   }

   /**
    * These three take the flow and, for r and s, a suspending predicate, and return the helper's
    * result of type T through the continuation.
    */
   public static final <T> Object q(Flow<? extends T> flow, Continuation<? super T> continuation) {
      return q_2.a(flow, continuation);
   }

   public static final <T> Object r(Flow<? extends T> flow, Function2<? super T, ? super Continuation<? super Boolean>, ? extends Object> predicate, Continuation<? super T> continuation) {
      return q_2.b(flow, predicate, continuation);
   }

   public static final <T> Object s(Flow<? extends T> flow, Function2<? super T, ? super Continuation<? super Boolean>, ? extends Object> predicate, Continuation<? super T> continuation) {
      return q_2.c(flow, predicate, continuation);
   }

   public static final <T> Flow<T> t(Function2<? super FlowCollector<? super T>, ? super Continuation<? super Unit>, ? extends Object> block) {
      return i_2.b(block);
   }

   public static final <T> Flow<T> u(T value) {
      return i_2.c(value);
   }

   /**
    * The varargs array is passed as is, so later changes to that array by the caller are not
    * guarded against here.
    */
   public static final <T> Flow<T> v(T... values) {
      return i_2.d(values);
   }

   public static final <T, R> Flow<R> w(Flow<? extends T> flow, Function2<? super T, ? super Continuation<? super R>, ? extends Object> transform) {
      return p_2.a(flow, transform);
   }

   public static final <T> Flow<T> x(Iterable<? extends Flow<? extends T>> flows) {
      return p_2.b(flows);
   }

   public static final <T> Flow<T> y(Flow<? extends T>... flows) {
      return p_2.c(flows);
   }

   /**
    * The action receives the collector and a Throwable, matching the Function3 type.
    */
   public static final <T> Flow<T> z(Flow<? extends T> flow, Function3<? super FlowCollector<? super T>, ? super Throwable, ? super Continuation<? super Unit>, ? extends Object> action) {
      return n_2.d(flow, action);
   }
}
