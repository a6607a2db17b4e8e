/*
 * Fills a Transaction given at construction with the result of a payment call and returns that
 * same object. The reply must hold a "payment" object with either a "pay" branch or a "load"
 * branch. The "pay" branch carries the transaction time, reference and remaining credits, or a
 * failure status. The "load" branch carries a bill, a hash used as the reference, and the
 * remaining credits. Failure statuses go to handleTransactionStatusError, which reads the "system"
 * field and throws a form, concurrency or generic error, or a payment exception that carries the
 * transaction. Any failure that is not already an LBCException is rethrown as a protocol error.
 */
package fr.ixvator.mappers;

import androidx.annotation.NonNull;

import fr.ixvator.common.entities.legacy.ErrorType;
import fr.ixvator.common.exceptions.LBCPaymentException;
import fr.ixvator.common.logging.LBCLogger;
import fr.ixvator.common.utils.ObjectUtils;
import fr.ixvator.core.ad.OldAdOption;
import fr.ixvator.entities.payment.Bill;
import fr.ixvator.entities.payment.PaymentType;
import fr.ixvator.entities.payment.Transaction;
import fr.ixvator.libraries.network.legacy.AbstractEntityMapper;
import fr.ixvator.exceptions.LBCException;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

/**
 * Entity mapper of the transaction
 */
public class TransactionMapper extends AbstractEntityMapper<Transaction>
{

    /**
     * Status values are matched as substrings with contains, not by equality.
     */
    private static final CharSequence STATUS_OK = "OK";
    private static final CharSequence STATUS_ERROR = "ERROR";
    private static final CharSequence STATUS_KO = "KO";
    private static final CharSequence BAD_INPUTS = "BAD_INPUTS";
    private static final CharSequence PAYMENT_REFUSED = "PAYMENT_REFUSED";
    private static final CharSequence PAYMENT_CONFLICT = "PAYMENT_CONFLICT";
    /**
     * Object initialized in consctruct and that will be modified and retrieve
     * in the method process
     */
    private Transaction mTransaction;

    /**
     * Constructor
     *
     * @param transaction the entity to modify
     */
    public TransactionMapper( final Transaction transaction )
    {
        // The caller's instance is kept and changed in place, so credits set before a payment
        // exception is thrown stay visible on it.
        mTransaction = transaction;
    }

    /**
     * The process method
     * @param content json string
     * @return the entity modified
     * @throws LBCException if the content is malformed or reports a payment error
     */
    @Override
    protected Transaction process( final String content ) throws LBCException
    {
        try
        {
            final JSONObject jsonObjectContent = new JSONObject( content );
            JSONObject paymentObject;
            // A missing key at any level ends in a generic payment error that names the level, so
            // a reply without "payment" never reaches the branches below.
            if ( jsonObjectContent.has( "payment" ) )
            {
                final JSONObject jsonObject = getJsonObjectForKey( jsonObjectContent, "payment" );
                if ( jsonObject.has( "pay" ) )
                {
                    final JSONObject payObject = getJsonObjectForKey( jsonObject, "pay" );
                    if ( payObject.has( "status" ) )
                    {
                        final String status = getJsonStringForKey( payObject, "status" );
                        // OK is tested first, so a status containing both OK and ERROR counts as
                        // success. A status containing none of OK, ERROR or KO is a generic
                        // payment error.
                        if ( status.contains( STATUS_OK ) ) {
                            // update date transaction -> local to date, hours string
                            if ( payObject.has( "dateQ" ) ) {
                                // dateQ is read as fourteen digits: day, month, four-digit year,
                                // then hours, minutes and seconds. It is stored as separate date
                                // and time strings in the device's default format. A value that
                                // does not fit makes parse throw, and the catch below turns that
                                // into a protocol error.
                                SimpleDateFormat sdf = new SimpleDateFormat( "ddMMyyyyHHmmss", Locale.FRENCH );
                                Date date = sdf.parse( payObject.optString( "dateQ" ) );
                                mTransaction.setTransactionDate( DateFormat.getDateInstance().format( date ) );
                                mTransaction.setTransactionHour( DateFormat.getTimeInstance().format( date ) );
                            }
                            // optString and optInt fall back to an empty string and zero when
                            // numTrans or credits_left are absent, so a success never fails for
                            // lack of them.
                            mTransaction.setTransactionRef( payObject.optString( "numTrans" ) );
                            mTransaction.setRemainingCredits( payObject.optInt( "credits_left" ) );
                        } else if ( status.contains( STATUS_ERROR ) || status.contains( STATUS_KO ) ) {
                            handleTransactionStatusError( payObject );
                        } else {
                            throw new LBCException( ErrorType.ERROR_GENERIC_PAYMENT, "error in status key in TransactionMapper" );
                        }
                    } else
                    {
                        throw new LBCException( ErrorType.ERROR_GENERIC_PAYMENT, "missing status key in TransactionMapper" );
                    }
                } else if ( jsonObject.has( "load" ) )
                {
                    paymentObject = getJsonObjectForKey( jsonObject, "load" );
                    // Only a status containing OK maps the bill. Any other status, or none, is a
                    // generic payment error.
                    if ( paymentObject.has( "status" ) && getJsonStringForKey( paymentObject, "status" ).contains( STATUS_OK ) )
                    {
                        mapTransactionBill( getJsonObjectForKey( paymentObject, "bill" ) );
                        // In this branch the reference comes from "hash" rather than "numTrans".
                        mTransaction.setTransactionRef( paymentObject.optString( "hash" ) );
                        mTransaction.setRemainingCredits( paymentObject.optInt( "credits_left" ) );
                    } else
                    {
                        throw new LBCException( ErrorType.ERROR_GENERIC_PAYMENT, "missing status key in TransactionMapper" );
                    }
                } else
                {
                    throw new LBCException( ErrorType.ERROR_GENERIC_PAYMENT, "missing second level key in TransactionMapper" );
                }
            } else
            {
                throw new LBCException( ErrorType.ERROR_GENERIC_PAYMENT, "missing payment key in TransactionMapper" );
            }
        } catch ( final Exception e )
        {
            if ( e instanceof LBCException )
            {
                throw (LBCException) e;
            } else
            {
                throw new LBCException( ErrorType.ERROR_PROTOCOL, "error in TransactionMapper " + e.getMessage() );
            }
        }
        return mTransaction;
    }

    /**
     * Map the bill of the current transaction from the given json object
     */
    private void mapTransactionBill( @NonNull final JSONObject billJsonObject ) throws LBCException {
// bill
        Bill bill = mTransaction.getBill();
        // The transaction's existing bill is reused when present, so fields this method does not
        // set survive. A new bill is attached at the end through setBill.
        if( bill == null ) {
            bill = new Bill();
        }
        bill.setAmount( billJsonObject.optInt( "amount" ) );
        bill.setAmountNoTax( billJsonObject.optInt( "amount_no_tax" ) );
        bill.setServices( getOptionsFromJSONObject( getJsonObjectForKey( billJsonObject, "services" ) ) );
        bill.setAmount( billJsonObject.optInt( "amount" ) );
        // The two split amounts are overwritten only when their key is present. By contrast,
        // amount and amount_no_tax become zero when absent.
        if ( billJsonObject.has( "amount_by_cb" ) )
        {
            bill.setAmountCb( billJsonObject.optInt( "amount_by_cb" ) );
        }
        if ( billJsonObject.has( "amount_by_credit" ) )
        {
            bill.setAmountCredits( billJsonObject.optInt( "amount_by_credit" ) );
        }

        bill.setPaymentType( getPaymentTypeFromJSONObject( getJsonObjectForKey( billJsonObject, "types" ) ) );
        mTransaction.setBill( bill );
    }

    private void handleTransactionStatusError( @NonNull final JSONObject payObject ) throws LBCException {
        // The system field, not status, decides the error. It is matched by substring in the order
        // below, so a value containing several codes takes the first matching branch.
        final String system = getJsonStringForKey( payObject, "system" );
        if ( system.contains( "CREDITS_AMOUNT_CHANGED" ) ) {
            // This case and PAYMENT_NOT_FOUND keep the server's credits_left. The hybrid and
            // insufficient-credit cases reset credits to zero.
            setupTransactionForPaymentError( payObject.optInt( "credits_left" ) );
            throwPaymentErrors( mTransaction, "PAYMENT_HYBRID_NOT_REQUIRED", "CREDITS_AMOUNT_CHANGED" );
        } else if ( system.contains ( "PAYMENT_HYBRID_NOT_REQUIRED" ) ) {
            setupTransactionForPaymentError( 0 );
            throwPaymentErrors( mTransaction, "PAYMENT_HYBRID_NOT_REQUIRED", "PAYMENT_HYBRID_NOT_REQUIRED" );
        } else if ( system.contains ( "INSUFFICIENT_CREDITS" ) ) {
            setupTransactionForPaymentError( 0 );
            throwPaymentErrors( mTransaction, "CREDITS_AMOUNT_CHANGED", "INSUFFICIENT_CREDITS" );
        } else if ( system.contains ( BAD_INPUTS ) || system.contains ( PAYMENT_REFUSED ) ) {
            // Bad inputs and refused payments surface as form errors whose message is the raw
            // system value. A conflict becomes a concurrent payment error instead.
            throw new LBCException( ErrorType.ERROR_FORM, system );
        } else if ( system.contains ( "PAYMENT_NOT_FOUND" ) ) {
            setupTransactionForPaymentError( payObject.optInt( "credits_left" ) );
            throwPaymentErrors( mTransaction, "PAYMENT_NOT_FOUND", "PAYMENT_NOT_FOUND" );
        } else if ( system.contains( PAYMENT_CONFLICT ) ) {
            throw new LBCException( ErrorType.ERROR_CONCURRENT_PAYMENT, system );
        } else {
            throw new LBCException( ErrorType.ERROR_GENERIC_PAYMENT, "error in status key in TransactionMapper" );
        }
    }

    private void setupTransactionForPaymentError( final int creditsLeft ) {
        // The credits are updated and the bill's current payment types are copied into its
        // previous ones. With no bill, only the credits change.
        mTransaction.setRemainingCredits( creditsLeft );
        final Bill bill = mTransaction.getBill();
        if ( bill != null ) {
            bill.setPreviousPaymentTypes( bill.getPaymentTypes() );
        }
    }

    private void throwPaymentErrors( @NonNull final Transaction transaction, @NonNull final String erroCode, @NonNull final String errorMessage ) throws LBCPaymentException {
        // The exception carries a code, a message and the transaction itself, so whoever catches
        // it gets the updated credits and bill from it.
        LBCPaymentException lbcPaymentException = new LBCPaymentException( ErrorType.ERROR_WITH_MESSAGE, errorMessage );
        lbcPaymentException.setErrorCode( erroCode );
        lbcPaymentException.setTransaction( transaction );
        throw lbcPaymentException;
    }

    /**
     * The JSON form does no mapping and hands back the transaction untouched.
     */
    @Override
    protected Transaction process ( final JSONObject... content) throws LBCException {
        // do nothing
        return mTransaction;
    }

    /**
     * Retrieve list of {@link OldAdOption} from a {@link JSONObject}.
     *
     * @param optionsJsonObject json object
     * @return list of options
     */
    @NonNull
    private List<OldAdOption> getOptionsFromJSONObject( final JSONObject optionsJsonObject )
    {
        final List<OldAdOption> oldAdOptions = new ArrayList<>();
        final Iterator<String> keyIterator = optionsJsonObject.keys();
        String optionId;
        String optionValue;
        OldAdOption adOption;
        while ( keyIterator.hasNext() )
        {
            optionId = keyIterator.next();
            // Each key becomes an option id, and its value is read as an int (defaulting to zero)
            // and turned to text. For example, {"urgent": 2} gives ("urgent", "2"), and a
            // non-numeric value gives "0".
            optionValue = String.valueOf( optionsJsonObject.optInt( optionId, 0 ) );
            adOption = new OldAdOption( optionId, optionValue );
            oldAdOptions.add( adOption );
            // The whole list is logged after every addition.
            LBCLogger.d( "added new option to list " + ObjectUtils.toStringHelper( oldAdOptions ) );
        }
        return oldAdOptions;
    }

    /**
     * Retrieve list of {@link PaymentType} from a {@link JSONObject}.
     *
     * @param optionsJsonObject json object
     * @return list of options
     */
    @NonNull
    private List<PaymentType> getPaymentTypeFromJSONObject( final JSONObject optionsJsonObject )
    {
        final List<PaymentType> paymentTypeList = new ArrayList<>();
        final Iterator<String> keyIterator = optionsJsonObject.keys();
        String paymentTypeAsString;
        PaymentType paymentType;
        while ( keyIterator.hasNext() )
        {
            // Unlike the options, only the values count here: each one is looked up as a payment
            // type by its string, and the keys are ignored. The list follows the order in which
            // the object's keys iterate.
            paymentTypeAsString = optionsJsonObject.optString( keyIterator.next() );
            paymentType = PaymentType.getPaymentTypeByValue( paymentTypeAsString );
            paymentTypeList.add( paymentType );
            LBCLogger.d( "added new paymentType to list " + ObjectUtils.toStringHelper( paymentTypeList ) );
        }
        return paymentTypeList;
    }
}
