package app.ui.compose15

/**
 * Common type of ContractTypeMapper.
 */
interface CacheStateBase
