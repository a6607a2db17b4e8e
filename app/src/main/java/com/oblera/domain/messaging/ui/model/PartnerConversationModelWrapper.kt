package com.oblera.domain.messaging.ui.model

import com.oblera.domain.messaging.database.model.ConversationModel
import com.oblera.domain.messaging.database.model.PartnerModel

/*
    Holds a PartnerModel and a ConversationModel together in a single object
*/
data class PartnerConversationModelWrapper(val partner: PartnerModel, val conversation: ConversationModel)
