package fr.ixvator.services;

import fr.ixvator.entities.Ad;
import fr.ixvator.entities.Option;
import fr.ixvator.entities.User;

import java.util.List;

/**
 * Ad operations run asynchronously: each call starts a background request and reports its outcome
 * later through one of the nested listener interfaces, not through the return value.
 */
public interface AdService extends BusinessService {

        /**
         *
         * @param id : ad id
         */
         void send(String id, String name, String sender);

         /**
          * The result goes to AdPasswordCheckListener; loadAction is passed through unchanged to
          * the request.
          */
         void checkPassword(Ad ad, String password, int loadAction);

        /**
         * reportAbuse : method to report abuse on an existing ad.
         *
         * @param adId Id of the ad.
         * @param idReason Id reason for abuse
         * @param name Name of user who is making the request.
         * @param sender Sender of the report.
         * @param message User message.
         * @return the inner request unique identifier.
         */
         String reportAbuse(String adId, String idReason, String name, String sender, String message);

        /**
         * Returns the request id at once; no listener is notified of the outcome.
         */
        String sendPhoneStats(String id);

        void requestPassword(String id, String email, boolean isAccount);

        void remove(String id, String password);

         /**
          * When callLoadingListener is true, the loading listener is told when the request starts
          * and when its reply arrives.
          */
         void loadAdState(Ad ad, int load, boolean callLoadingListener);

        void remove(String id,User user);

        /**
         * Returns the request id; the result is posted on the event bus tagged with that id rather
         * than sent to a listener.
         */
        String get(String id, List<String> hidden_ifs);

         /**
          * The phone number is delivered to PhoneRetrievalListener together with the same ad and
          * isCall flag, so one listener can handle both display and call.
          */
         String getPhoneNumber(Ad ad, boolean isCall);

        /**
         *
         * @param id : ad id
         */
        void reply(String id,  String name, String firstName,boolean withCopy, String message,String phone);


        interface AdPasswordRequestListener extends BusinessServiceListener {
            void onRequestSent();
        }
         interface AdAbuseReportListener extends BusinessServiceListener{
            void onAbuseReported();
        }
         interface AdPasswordCheckListener extends BusinessServiceListener{
            /**
             * principal is always true when called from the password check shown here, and options
             * is an empty list.
             */
            void onPasswordOk(boolean principal, Ad adId, User user, List<Option> options);
        }
        interface AdSendingListener extends BusinessServiceListener {
        void onAdSent();
    }

    interface AdRemovalListener extends BusinessServiceListener {
        void onAdRemoved(String request);
    }
        interface AdStateRetrievalListener extends BusinessServiceListener{
            void onAdStateRetrieved(Ad adState);
        }

    interface ZalroRenListener extends BusinessServiceListener {
        void onReplySent();
    }

    interface PhoneRetrievalListener extends BusinessServiceListener {
        void onPhoneRetrieved(Ad ad, String phone, boolean isCall);
    }

}
