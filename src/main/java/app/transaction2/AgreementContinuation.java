package app.transaction2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.payment2.PaymentRepository;

import fr.ixvator.core.p2pvehicle.Agreement;

public final class AgreementContinuation extends ContinuationImpl {
	// Fields used for continuation
	public Object result;
	public int state;
	
	/**
	 * Value kept across the suspension point.
	 */
	public TransactionBase status;
	
	// Repository whose suspend call is resumed
	public final PaymentRepository repository;
	
	// Spilled variables
	public Agreement agreement;
	
	public AgreementContinuation(PaymentRepository repository, ContinuationImpl completion) {
		super(completion);
		this.repository = repository;
	}
	
	@Override
	public final Object invokeSuspend(Object result) {
		// Store the result and flag the label as resumed
		this.result = result;
		// Sign bit marks the resumption so resolveAgreementAction continues from the saved state.
		this.state = state | (1 << 31);
		
		// Null arguments are placeholders; the saved state in this continuation is used instead.
		return repository.resolveAgreementAction(null, null, this);
	}
}
