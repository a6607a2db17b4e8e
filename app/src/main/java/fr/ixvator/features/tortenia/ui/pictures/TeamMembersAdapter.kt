package fr.ixvator.features.tortenia.ui.pictures

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT

import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView

import fr.ixvator.features.tortenia.databinding.TorteNiaTeamMemberItemBinding
import fr.ixvator.features.tortenia.ui.pictures.entities.TeamMemberUIModel

/**
 * [RecyclerView] adapter displaying the pro shop team members.
 *
 * @param teamMembers team members to display
 */
internal class TeamMembersAdapter(private val teamMembers: List<TeamMemberUIModel>) :
    RecyclerView.Adapter<TeamMembersAdapter.TeamMemberViewHolder>() {

    /**
     * ViewHolder showing a team member's thumbnail, name and position.
     *
     * @param binding built by ViewBinding inflater
     */
    class TeamMemberViewHolder(
        private val binding: TorteNiaTeamMemberItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(teamMember: TeamMemberUIModel, isSingle: Boolean) {
            // Width is set to MATCH_PARENT only for a single member and never reset; this holds
            // because isSingle is the same for every item in this fixed list.
            if (isSingle) {
                binding.root.updateLayoutParams { width = MATCH_PARENT }
            }

            // Fields are only written when non-empty and nothing is cleared or hidden, so a
            // recycled holder can show the previous member's thumbnail, name or position when the
            // new member lacks them.
            if (!teamMember.thumbnailUrl.isNullOrEmpty()) {
                binding.thumbnail.setImageURI(teamMember.thumbnailUrl)
            }

            if (!teamMember.name.isNullOrEmpty()) {
                binding.memberName.text = teamMember.name
                // The name view is only ever made visible here, never hidden, so its initial
                // visibility comes from the layout.
                binding.memberName.isVisible = true
            }

            if (!teamMember.position.isNullOrEmpty()) {
                binding.memberPosition.text = teamMember.position
                binding.memberPosition.isVisible = true
            }
        }

        companion object {

            /**
             * Inflates the item layout and creates a [TeamMemberViewHolder].
             *
             * @param parent [ViewGroup] to attach to
             * @return new [TeamMemberViewHolder] as built by binding
             */
            fun from(parent: ViewGroup): TeamMemberViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = TorteNiaTeamMemberItemBinding.inflate(
                    layoutInflater, parent, /*attachToRoot=*/false
                )

                return TeamMemberViewHolder(binding)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TeamMemberViewHolder {
        return TeamMemberViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: TeamMemberViewHolder, position: Int) {
        // isSingle is true only when the list has exactly one member, making that one item span
        // the full width.
        holder.bind(teamMembers[position], teamMembers.size == 1)
    }

    override fun getItemCount(): Int = teamMembers.size
}
