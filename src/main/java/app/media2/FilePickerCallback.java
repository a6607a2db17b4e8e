/*
 * Callback run when the attachment sheet closes. It first runs onDismiss and hides the sheet
 * through ChatScreenKt.hideSheet. Only when its Boolean argument is true does it pass the message
 * text and the attachment's file to onResult. The file comes from the controller's current
 * attachment, and only a FileAttachment supplies one. The flags value picks a switch branch, and
 * both branches run identical steps.
 */
package app.media2;

import java.io.File;
import java.util.List;

import Nf0.B_2;

import E0.u4;

import androidx.compose.runtime.MutableState;

import kotlin.collections.CollectionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import model.AttachmentState;
import app.ad.model2.ConversationState;
import model.FileAttachment;

public final class FilePickerCallback implements Function1 {
   public final int flags;
   public final Function0 onDismiss;
   public final ConversationState controller;
   public final Function2 onResult;
   public final B_2 launcher;
   public final u4 permissions;
   public final MutableState state;

   public FilePickerCallback(Function0 onDismiss, ConversationState controller, Function2 onResult, B_2 launcher, u4 permissions, MutableState state, int flags) {
      super();
      this.flags = flags;
      this.onDismiss = onDismiss;
      this.controller = controller;
      this.onResult = onResult;
      this.launcher = launcher;
      this.permissions = permissions;
      this.state = state;
   }

   // Hides the sheet; when confirmed, hands over the typed text and the picked file, if any.
   @Override
   public final Object invoke(Object confirmed) {
      int variant = this.flags;
      // Because the argument is unboxed, a null argument throws NullPointerException before any
      // step runs.
      boolean booleanValue = (Boolean)confirmed;
      switch (variant) {
         case 0: {
            // Dismissal and hiding happen before the check, so a cancelled pick (false) still
            // closes the sheet.
            this.onDismiss.invoke();
            ChatScreenKt.hideSheet(this.permissions, this.state, this.launcher);
            if (booleanValue) {
               ConversationState controller = this.controller;
               AttachmentState attachment = controller.attachment;
               boolean isFile = attachment instanceof FileAttachment;
               File noFile = null;
               FileAttachment fileAttachment;
               // instanceof is false for null and for every other attachment type, so in those
               // cases file stays null.
               if (isFile) {
                  fileAttachment = (FileAttachment)attachment;
               } else {
                  fileAttachment = null;
               }
               File file = fileAttachment != null ? fileAttachment.file : noFile;
               // Both the text and the attachment are read from the controller when invoke runs,
               // not when the callback was built.
               String text = controller.messageInput.getText();
               List files = w_2.i(file);
               // onResult receives the text first and the list built from the file second.
               this.onResult.invoke(text, files);
            }
            return Unit.INSTANCE;
         }
         default: {
            this.onDismiss.invoke();
            ChatScreenKt.hideSheet(this.permissions, this.state, this.launcher);
            if (booleanValue) {
               ConversationState controller = this.controller;
               AttachmentState attachment = controller.attachment;
               boolean isFile = attachment instanceof FileAttachment;
               File noFile = null;
               FileAttachment fileAttachment;
               if (isFile) {
                  fileAttachment = (FileAttachment)attachment;
               } else {
                  fileAttachment = null;
               }
               File file = fileAttachment != null ? fileAttachment.file : noFile;
               String text = controller.messageInput.getText();
               List files = w_2.i(file);
               this.onResult.invoke(text, files);
            }
            return Unit.INSTANCE;
         }
      }
   }
}
