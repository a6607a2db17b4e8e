/*
 * Holds the resume state of a suspended loadOrder call on a ConversationRepositoryHolder. Resuming
 * stores the result, sets the top bit of label and calls loadOrder with two nulls and this object;
 * filter, orderId and token have no writer in this class.
 */
package app.lanvonia.retry;

import app.conversation.ConversationRepositoryHolder;

import app.orderfilter.OrderFilter;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LanvoNiaLoadContinuation extends ContinuationImpl
   {
   public OrderFilter filter;
   public String orderId;
   public final ConversationRepositoryHolder owner;
   public String token;
   public Object result;
   public int label;

   public LanvoNiaLoadContinuation(ConversationRepositoryHolder owner, ContinuationImpl continuation)
      {
      super(continuation);
      this.owner = owner;
      }

   @Override
   public final Object invokeSuspend(Object result)
      {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return owner.loadOrder(null, null, this);
      }
   }
