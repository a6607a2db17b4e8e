package app.lanvonia.retry;

import app.conversation.ConversationRepositoryHolder;

import app.delivery2.PurchaseOrder;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import fr.ixvator.repositories.lanvonia.LanvoNiaApiService;

/**
 * Holds the resume state of a suspended retryOrder call on a ConversationRepositoryHolder.
 * Resuming stores the result, marks label and calls retryOrder with null and this object.
 */
public final class LanvoNiaRetryContinuation extends ContinuationImpl
   {
   public int stateBits;
   public int attempts;
   public PurchaseOrder request;
   public final ConversationRepositoryHolder owner;
   public String orderId;
   public LanvoNiaApiService apiService;
   public int retryCount;
   public Object result;
   public int label;

   public LanvoNiaRetryContinuation(ConversationRepositoryHolder owner, ContinuationImpl continuation)
      {
      super(continuation);
      this.owner = owner;
      }

   @Override
   public final Object invokeSuspend(Object result)
      {
      this.result = result;
      // OR with Integer.MIN_VALUE sets only the sign bit: label 3 becomes -2147483645, and masking
      // with Integer.MAX_VALUE gives back 3.
      this.label |= Integer.MIN_VALUE;
      return owner.retryOrder(null, this);
      }
   }
