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

            // Fields are written when non-empty and cleared or hidden otherwise, so a recycled
            // holder never keeps the previous member's thumbnail, name or position.
            if (!teamMember.thumbnailUrl.isNullOrEmpty()) {
                binding.thumbnail.setImageURI(teamMember.thumbnailUrl)
            } else {
                binding.thumbnail.setImageURI(null as String?)
            }

            if (!teamMember.name.isNullOrEmpty()) {
                binding.memberName.text = teamMember.name
                // The name view is made visible here and hidden when the member has no name.
                binding.memberName.isVisible = true
            } else {
                binding.memberName.isVisible = false
            }

            if (!teamMember.position.isNullOrEmpty()) {
                binding.memberPosition.text = teamMember.position
                binding.memberPosition.isVisible = true
            } else {
                binding.memberPosition.isVisible = false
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
