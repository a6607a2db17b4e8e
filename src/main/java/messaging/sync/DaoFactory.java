/*
 * Builds one of eight DAO or repository objects over a shared MessagingDatabase_Impl, chosen by
 * classId. It implements Function0, so a caller can hold the factory and get the object only when
 * it calls invoke.
 */
package messaging.sync;

import fr.ixvator.repositories.messaging.datasources.local.MessagingDatabase_Impl;

import app.attachments2.AttachmentDao;
import app.attachments2.AttachmentRepository;
import app.attachments2.ConversationDao;
import app.attachments2.ConversationIntegrationReader;
import app.attachments2.IntegrationCleaner;
import app.attachments2.IntegrationConfigurationDao;
import app.attachments2.IntegrationRepository;
import app.attachments2.MessagingDaoHolder;

import kotlin.jvm.functions.Function0;

public final class DaoFactory implements Function0 {
    /**
     * Selects the class that invoke builds: 0 through 6 each pick one class, and any other value,
     * negatives included, builds IntegrationConfigurationDao.
     */
    public final int classId;
    public final MessagingDatabase_Impl database;

    public DaoFactory(MessagingDatabase_Impl database, int classId) {
        this.classId = classId;
        this.database = database;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return new ConversationDao(this.database);
            case 1:
                return new IntegrationRepository(this.database);
            case 2:
                return new AttachmentDao(this.database);
            case 3:
                return new IntegrationCleaner(this.database);
            case 4:
                return new ConversationIntegrationReader(this.database);
            case 5:
                return new MessagingDaoHolder(this.database);
            case 6:
                return new AttachmentRepository(this.database);
            default:
                return new IntegrationConfigurationDao(this.database);
        }
    }
}
